package com.nordevia.locationpicker

import com.library.db.entity.EntitySearchHistory

import kotlinx.coroutines.CoroutineScope

/**
 * Loads all stored search history entries.
 */
internal class ActivityNordeviaLocationPickerSetRecentLocationListClosure(
    private val picker: ActivityNordeviaLocationPicker
) : suspend (CoroutineScope) -> List<EntitySearchHistory>? {

    /**
     * Returns whatever the DAO's getAll yields, possibly null, with no ordering or limit
     * applied here.
     */
    override suspend fun invoke(scope: CoroutineScope): List<EntitySearchHistory>? {
        return picker.database?.daoSearchHistory()?.getAll()
    }
}
