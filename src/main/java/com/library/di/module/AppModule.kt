/*
 * Dagger module that supplies the app-level bindings: qualified config strings, the API helper,
 * DB, analytics, preferences, Volley dispatcher, schedulers, Gson, connectivity and image loading.
 * Most providers are @Singleton, so the component creates each one only once. Context comes from
 * the bound Application. Parameters typed Context? still resolve to that same Context binding,
 * because Kotlin nullability does not change Dagger keys.
 */
package com.library.di.module

import android.app.Application
import android.content.Context
import com.google.gson.Gson
import com.library.commonlib.Connectivity
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.analytic.GoogleAnalyticsTraking
import com.library.db.DB
import com.library.di.ApiInfo
import com.library.di.DatabaseInfo
import com.library.di.PreferenceInfo
import com.library.prefs.AppPreferencesHelper
import com.library.prefs.PreferencesHelper
import com.library.remote.AppApiHelper
import com.library.remote.VolleyDispatcher
import com.library.remote.rx.AppSchedulerProvider
import com.library.remote.rx.SchedulerProvider
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule {
    @ApiInfo
    @Provides
    fun provideApiKey(): String = "API_KEY"

    @DatabaseInfo
    @Provides
    fun provideDatabaseName(): String? =
        null

    @PreferenceInfo
    @Provides
    fun providePreferenceName(): String = "nordevia_encrypt_pref"

    @Provides
    @Singleton
    fun provideApiHelper(pref: AppPreferencesHelper): AppApiHelper = AppApiHelper(pref)

    @Provides
    @Singleton
    fun provideAppDatabase(context: Context?): DB = DB.getInstance(context)

    @Provides
    @Singleton
    fun provideGoogleAnalyticsTraking(): GoogleAnalyticsTraking = GoogleAnalyticsTraking()

    @Provides
    @Singleton
    fun provideContext(application: Application): Context = application

    @Provides
    @Singleton
    fun providePreferencesHelper(appPreferencesHelper: AppPreferencesHelper): PreferencesHelper =
        appPreferencesHelper

    @Provides
    @Singleton
    fun provideVolleyDispatcher(context: Context?): VolleyDispatcher =
        VolleyDispatcher(context)

    /**
     * Unscoped, so each injection gets a fresh AppSchedulerProvider.
     */
    @Provides
    fun provideSchedulerProvider(): SchedulerProvider = AppSchedulerProvider()

    @Provides
    @Singleton
    fun provideGson(): Gson = Gson()

    @Provides
    @Singleton
    fun provideConnectivity(context: Context?): Connectivity = Connectivity(context)

    /**
     * Returns the ImageUrlLoader object itself, so no new instance is created.
     */
    @Provides
    fun provideImageUrlLoader(): ImageUrlLoader = ImageUrlLoader

}
