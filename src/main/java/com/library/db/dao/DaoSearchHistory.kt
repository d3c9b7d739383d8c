/*
 * Room DAO for the recent_search table, which holds past search keywords with their stored object
 * and coordinates.
 */
package com.library.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.library.db.entity.EntitySearchHistory

@Dao
interface DaoSearchHistory {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(user: EntitySearchHistory?)

    /**
     * Merges rows that share a keyword, sorts by id from highest to lowest and returns at most
     * four. SQLite picks which row stands for each merged group.
     */
    @Query("SELECT * FROM recent_search GROUP BY history ORDER BY id DESC LIMIT 4")
    fun getAll(): List<EntitySearchHistory>?

    @Query("SELECT * from recent_search WHERE history= :keyword LIMIT 1")
    fun getItemById(keyword: String): EntitySearchHistory?

    @Query("DELETE FROM recent_search WHERE id = :id")
    fun deleteById(id: Int)

    @Query("DELETE FROM recent_search")
    fun deleteAll()

    @Query("SELECT COUNT(*) FROM recent_search")
    fun getAllCount(): Int?
}
