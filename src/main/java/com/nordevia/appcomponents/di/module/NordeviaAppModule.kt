/*
 * Provides ExploreBlogsUtils to the Dagger graph, built from the context, the preferences helper
 * and the analytics tracker.
 */
package com.nordevia.appcomponents.di.module

import android.content.Context
import com.library.commonlib.analytic.GoogleAnalyticsTraking
import com.library.prefs.AppPreferencesHelper
import com.nordevia.explore.utils.ExploreBlogsUtils
import dagger.Module
import dagger.Provides

@Module
class NordeviaAppModule {

    /**
     * The helper and tracker are forced non-null with !!, so a null binding for either throws
     * here; context may pass through as null.
     */
    @Provides
    fun provideExploreBlogsUtils(context: Context?, appPreferencesHelper: AppPreferencesHelper?, googleAnalyticsTraking: GoogleAnalyticsTraking?): ExploreBlogsUtils {
        return ExploreBlogsUtils(context, appPreferencesHelper!!, googleAnalyticsTraking!!)
    }


}
