/*
 * Creates the app's single Room database file.
 */
package com.library.db

import androidx.room.Room
import com.library.base.BaseNordeviaApp

object DbUtils {
    /**
     * Increment DB version
     * When change in any entity
     */
    const val roomDbVersion = 42

    /**
     * Throws if the app instance or its context is null. A version mismatch drops and rebuilds the
     * tables, which loses the stored rows.
     */
    fun provideRoomDb(): AppDatabase =
        Room.databaseBuilder(
        BaseNordeviaApp.getInstance()?.applicationContext!!,
        AppDatabase::class.java, "nordevia_db"
    ).fallbackToDestructiveMigration()
            .build() as AppDatabase
}
