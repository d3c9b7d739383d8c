/*
 * Room entity mapped to recent_search. Every field except the id is a string, the coordinates
 * included.
 */
package com.library.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "recent_search")
class EntitySearchHistory {
    /**
     * Room treats 0 in an int field as unset and generates the id.
     */
    @PrimaryKey(autoGenerate = true)
    var id = 0
    @ColumnInfo(name = "history")
    var history: String? = ""
    @ColumnInfo(name = "searchObject")
    var searchObject: String? = ""
    @ColumnInfo(name = "latitude")
    var latitude: String? = ""
    @ColumnInfo(name = "longitude")
    var longitude: String? = ""
}
