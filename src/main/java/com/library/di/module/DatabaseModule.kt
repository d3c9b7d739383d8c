package com.library.di.module

import com.library.db.AppDatabase
import com.library.db.DbUtils
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Database module for room database instance creation of single ton
 */
@Module
class DatabaseModule {
    /**
     * Scoped so the whole component shares one Room instance and its file.
     */
    @Provides
    @Singleton
    fun provideDatabase(): AppDatabase = DbUtils.provideRoomDb()
}
