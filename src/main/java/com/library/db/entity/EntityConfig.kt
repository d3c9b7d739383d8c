/*
 * Room entity mapped to remote_config_data. Each row stores one config payload tagged with its
 * page type.
 */
package com.library.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "remote_config_data")
class EntityConfig {
    @PrimaryKey(autoGenerate = true)
    var id: Int? = 0

    @ColumnInfo(name = "page")
    var pageType: String? = ""

    @ColumnInfo(name = "data")
    var data: String? = ""
}
