/*
 * Singleton Dagger component that builds the app-wide object graph from AppModule and
 * DatabaseModule. It exposes the graph to code that cannot be injected. The Application must be
 * bound through the builder before build(), because AppModule derives Context from it and several
 * providers depend on that Context. Bindings scoped @Singleton give the same instance on every
 * call to a provision method.
 */
package com.library.di.component

import android.app.Application
import android.content.Context
import com.google.gson.Gson
import com.library.commonlib.Connectivity
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.analytic.GoogleAnalyticsTraking
import com.library.db.AppDatabase
import com.library.db.DB
import com.library.di.module.AppModule
import com.library.di.module.DatabaseModule
import com.library.prefs.PreferencesHelper
import com.library.remote.AppApiHelper
import com.library.remote.VolleyDispatcher
import com.library.remote.rx.SchedulerProvider
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [AppModule::class, DatabaseModule::class])
interface CoreComponent {

    fun inject(app: Application)

    fun provideContext1(): Context
    fun providePreferencesHelper(): PreferencesHelper
    fun provideApiHelper(): AppApiHelper
    fun provideRoomDatabase(): AppDatabase
    fun provideGoogleAnalyticsTraking(): GoogleAnalyticsTraking

    fun provideVolleyDispatcher(): VolleyDispatcher
    /**
     * Unscoped, so each call returns a new AppSchedulerProvider.
     */
    fun provideScheduler(): SchedulerProvider
    fun provideDB(): DB
    fun provideConnectivity(): Connectivity
    fun provideGson(): Gson
    fun provideImageUrlLoader(): ImageUrlLoader

    @Component.Builder
    interface Builder {

        /**
         * Supplies the Application that the Context binding and its dependents rely on.
         */
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): CoreComponent
    }
}
