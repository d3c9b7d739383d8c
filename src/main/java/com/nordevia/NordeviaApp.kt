/*
 * Application entry point that builds the Dagger graph at startup. onCreate first writes the app
 * version into FlutterPrefUtils. It then builds the AppComponent on top of the core component,
 * injects this object's fields and registers the activity lifecycle handler. provideCoreComponent
 * creates the CoreComponent on its first call and returns that same instance on every later call.
 */
package com.nordevia

import com.library.base.BaseNordeviaApp
import com.library.di.component.CoreComponent
import com.library.di.component.CoreComponentProvider
import com.library.di.component.DaggerCoreComponent
import com.library.flutter.FlutterPrefUtils
import com.nordevia.appcomponents.ActivityLifecycleHandler
import com.nordevia.appcomponents.di.component.DaggerAppComponent
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import kotlin.jvm.JvmField

/**
 * Android application class of core app. This class is initiialized first and
 * only once during the lifecycle of the app, for all sub-modules.
 */
class NordeviaApp : BaseNordeviaApp(), HasAndroidInjector, CoreComponentProvider {

  /**
   * Set only by inject in onCreate; androidInjector throws a NullPointerException if it is called
   * before then.
   */
  @Inject
  @JvmField
  var activityDispatchingAndroidInjector: DispatchingAndroidInjector<Any>? = null

  private var coreComponent: CoreComponent? = null

  private fun setFlutterAppVersion() {
    FlutterPrefUtils.appVersion = "10.8.7"
  }

  override fun androidInjector(): AndroidInjector<Any> {
    return activityDispatchingAndroidInjector!!
  }

  override fun onCreate() {
    super.onCreate()
    setFlutterAppVersion() // adding app version to shared prefs
    DaggerAppComponent.builder()
      .application(this)
      .coreCompotent(provideCoreComponent())
      .build()
      .inject(this)
    // Registered after injection, so every activity started later passes through the session and
    // token handling.
    registerActivityLifecycleCallbacks(ActivityLifecycleHandler())
  }

  override fun provideCoreComponent(): CoreComponent {
    if (coreComponent == null) {
      coreComponent = DaggerCoreComponent.builder()
        .application(this)
        .build()
    }
    return coreComponent!!
  }

  /**
   * Delegates to the base class's static instance and throws if it has not been set.
   */
  companion object {
    @JvmStatic
    val instance: BaseNordeviaApp
      get() = BaseNordeviaApp.instance!!
  }

}
