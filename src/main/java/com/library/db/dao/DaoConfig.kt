/*
 * Room DAO for the remote_config_data table, which holds config payloads keyed by page type.
 */
package com.library.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.library.db.entity.EntityConfig

@Dao
interface DaoConfig {

    /**
     * REPLACE only resolves primary-key clashes, since no other unique constraint exists. Returns
     * the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(config: EntityConfig?): Long

    /**
     * Returns null when no row has that page.
     */
    @Query("SELECT * from remote_config_data WHERE page= :pageType LIMIT 1")
    fun getItemByType(pageType: String): EntityConfig?

    @Query("DELETE FROM remote_config_data WHERE id = :id")
    fun deleteById(id: Int)

    @Query("DELETE FROM remote_config_data")
    fun deleteAll()

    /**
     * Counts every stored config row.
     */
    @Query("SELECT COUNT(*) FROM remote_config_data")
    fun getAllCount(): Int?
}
