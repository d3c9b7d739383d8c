/*
 * Builds one search-history entity from the picker's location name, the given coordinates and the
 * search map, then inserts it through the picker's database.
 */
package com.nordevia.locationpicker

import com.library.db.entity.EntitySearchHistory

import kotlinx.coroutines.CoroutineScope

/**
 * Stores the picked location together with its search object in the search history table.
 */
internal class ActivityNordeviaLocationPickerSaveHistoryToDbClosure(
    private val picker: ActivityNordeviaLocationPicker,
    private val locationLat: String?,
    private val locationLng: String?,
    private val map: HashMap<String, String?>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val entity = EntitySearchHistory()
        entity.history = picker.locationName
        entity.latitude = locationLat
        entity.longitude = locationLng
        // A null map is stored as the text "null" via Kotlin's nullable toString.
        entity.searchObject = map.toString()
        // The insert is skipped silently when the database is null.
        picker.database?.daoSearchHistory()?.insert(entity)
    }
}
