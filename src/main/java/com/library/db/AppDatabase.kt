/*
 * Declares the app's Room database with the search-history and config tables. Room generates the
 * implementation, and each abstract accessor returns the DAO for one of those tables.
 */
package com.library.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.library.db.dao.DaoConfig
import com.library.db.dao.DaoSearchHistory
import com.library.db.entity.EntityConfig
import com.library.db.entity.EntitySearchHistory

/**
 * The version is read from DbUtils, so changing any entity means raising that constant.
 */
@Database(
    version = DbUtils.roomDbVersion,
    entities = [EntitySearchHistory::class, EntityConfig::class],
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun daoSearchHistory(): DaoSearchHistory

    abstract fun daoConfig(): DaoConfig


}
