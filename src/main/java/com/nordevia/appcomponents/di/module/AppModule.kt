/*
 * Dagger module that builds the app-wide object graph. It binds the DataManager, PreferencesHelper
 * and ApiHelper interfaces to their App* implementations, supplies three qualified configuration
 * strings, and creates shared helpers from the Application context. Nearly every binding is
 * @Singleton, so each is built once per component that installs this module. The scheduler
 * provider is unscoped. The auth header takes its user values from preferences at the moment it is
 * first requested.
 */
package com.nordevia.appcomponents.di.module

import android.app.Application
import android.content.Context
import com.google.gson.Gson
import com.nordevia.appcomponents.data.AppDataManager
import com.nordevia.appcomponents.data.DataManager
import com.nordevia.appcomponents.data.local.db.DB
import com.nordevia.appcomponents.data.local.prefs.AppPreferencesHelper
import com.nordevia.appcomponents.data.local.prefs.PreferencesHelper
import com.nordevia.appcomponents.data.remote.ApiHeader
import com.nordevia.appcomponents.data.remote.ApiHelper
import com.nordevia.appcomponents.data.remote.AppApiHelper
import com.nordevia.appcomponents.data.remote.VolleyDispatcher
import com.nordevia.appcomponents.di.ApiInfo
import com.nordevia.appcomponents.di.DatabaseInfo
import com.nordevia.appcomponents.di.PreferenceInfo
import com.nordevia.appcomponents.utils.KeyboardManager
import com.nordevia.explore.utils.ExploreBlogsUtils
import com.nordevia.library.common.Connectivity
import com.nordevia.library.common.GoogleAnalyticsTraking
import com.nordevia.library.common.ImageUrlLoader
import com.nordevia.library.exoplayer.ExoplayerUtils
import com.nordevia.library.rx.AppSchedulerProvider
import com.nordevia.library.rx.SchedulerProvider
import com.nordevia.library.slidingtablibrary.NewPagerSlidingTab
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule {

    @DatabaseInfo
    @Provides
    fun provideDatabaseName(): String? = null

    @ApiInfo
    @Provides
    fun provideApiKey(): String = "API_KEY"

    @PreferenceInfo
    @Provides
    fun providePreferenceName(): String = "nordevia_encrypt_pref"

    /**
     * Exposes the Application as Context, so every context-taking provider below receives the
     * application context rather than an Activity.
     */
    @Provides
    @Singleton
    fun provideContext(application: Application): Context = application

    @Provides
    @Singleton
    fun provideAppDatabase(context: Context?): DB = DB.getInstance(context)

    @Provides
    @Singleton
    fun provideKeyboardManager(keyboardManager: KeyboardManager) = keyboardManager

    @Provides
    @Singleton
    fun provideGoogleAnalyticsTraking(): GoogleAnalyticsTraking = GoogleAnalyticsTraking()

    @Provides
    @Singleton
    fun provideConnectivity(context: Context?): Connectivity = Connectivity(context)

    @Provides
    @Singleton
    fun provideGson(): Gson = Gson()

    @Provides
    @Singleton
    fun provideDataManager(appDataManager: AppDataManager): DataManager = appDataManager

    @Provides
    @Singleton
    fun providePreferencesHelper(appPreferencesHelper: AppPreferencesHelper): PreferencesHelper =
        appPreferencesHelper

    /**
     * The three preference getters are called only once, when this singleton is first built.
     */
    @Provides
    @Singleton
    fun provideProtectedApiHeader(preferencesHelper: PreferencesHelper): ApiHeader.AuthApiHeader =
        ApiHeader.AuthApiHeader(preferencesHelper.currentUserHandle,
            preferencesHelper.currentUserId, preferencesHelper.currentUserAuth)

    @Provides
    @Singleton
    fun provideApiHelper(appApiHelper: AppApiHelper): ApiHelper = appApiHelper

    @Provides
    @Singleton
    fun provideVolleyDispatcher(context: Context?): VolleyDispatcher = VolleyDispatcher(context)

    /**
     * The parameters are nullable but are force-unwrapped with !!, so a null helper or tracker
     * throws NullPointerException here.
     */
    @Provides
    @Singleton
    fun provideExploreBlogsUtils(
        context: Context?,
        appPreferencesHelper: AppPreferencesHelper?,
        googleAnalyticsTraking: GoogleAnalyticsTraking?
    ): ExploreBlogsUtils = ExploreBlogsUtils(context, appPreferencesHelper!!, googleAnalyticsTraking!!)

    @Provides
    @Singleton
    fun provideNewPagerSlidingTab(context: Context?): NewPagerSlidingTab = NewPagerSlidingTab(context)

    @Provides
    @Singleton
    fun provideExoplayerUtils(context: Context?): ExoplayerUtils = ExoplayerUtils(context)

    @Provides
    @Singleton
    fun provideImageUrlLoader(): ImageUrlLoader = ImageUrlLoader()

    /**
     * Unscoped, so each injection gets a new AppSchedulerProvider.
     */
    @Provides
    fun provideSchedulerProvider(): SchedulerProvider = AppSchedulerProvider()
}
