/*
 * Coroutine body that deletes every search-history row through the settings activity's database;
 * the scope argument is not used.
 */
package com.nordevia.settings

import kotlinx.coroutines.CoroutineScope

internal class ActivitySettingsClearSearchHistoryClosure(private val settings: ActivitySettings) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        settings.appDatabase.daoSearchHistory().deleteAll()
    }
}
