/*
 * Room access to the watch_history table. The read of every row is a Flow, newest timestamp first,
 * and it emits again whenever the table changes. Lookup, save, single delete and full clear are
 * suspend calls.
 */
package app.customization.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.altaro.app.tv.data.local.entity.WatchHistoryEntity
import kotlinx.coroutines.flow.Flow

/** One row per mediaId: saving an item again replaces its row. */
@Dao
interface WatchHistoryDao {
    @Query("SELECT * FROM watch_history ORDER BY timestamp DESC")
    fun getAllWatchHistory(): Flow<List<WatchHistoryEntity>>

    /**
     * Gives null when no row has this mediaId.
     */
    @Query("SELECT * FROM watch_history WHERE mediaId = :mediaId LIMIT 1")
    suspend fun getItemById(mediaId: String): WatchHistoryEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(item: WatchHistoryEntity)

    @Query("DELETE FROM watch_history WHERE mediaId = :mediaId")
    suspend fun deleteById(mediaId: String)

    @Query("DELETE FROM watch_history")
    suspend fun clearAll()
}
