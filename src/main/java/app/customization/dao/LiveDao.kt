/*
 * Room access to the cached live categories and channels. Every query is scoped by account id, and
 * replaceLiveData swaps an account's whole cache in one step.
 */
package app.customization.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.altaro.app.tv.data.local.entity.LiveCategoryEntity
import com.altaro.app.tv.data.local.entity.LiveStreamEntity

/** The cached live categories and channels of each account. */
@Dao
interface LiveDao {
    /**
     * The counts let callers check for cached data without loading rows.
     */
    @Query("SELECT COUNT(*) FROM live_streams WHERE accountId = :accountId")
    suspend fun countChannelsForAccount(accountId: Long): Int

    @Query("SELECT COUNT(*) FROM live_categories WHERE accountId = :accountId")
    suspend fun countCategoriesForAccount(accountId: Long): Int

    @Query("DELETE FROM live_streams WHERE accountId = :accountId")
    suspend fun deleteStreamsByAccount(accountId: Long)

    @Query("SELECT * FROM live_streams WHERE accountId = :accountId")
    suspend fun getStreamsForAccount(accountId: Long): List<LiveStreamEntity>

    @Query("SELECT * FROM live_categories WHERE accountId = :accountId")
    suspend fun getCategories(accountId: Long): List<LiveCategoryEntity>

    @Query("DELETE FROM live_categories WHERE accountId = :accountId")
    suspend fun deleteCategoriesByAccount(accountId: Long)

    /**
     * The channels of one category of the account.
     */
    @Query("SELECT * FROM live_streams WHERE accountId = :accountId AND categoryId = :categoryId")
    suspend fun getAll(accountId: Long, categoryId: String): List<LiveStreamEntity>

    /**
     * Matches titles that contain the query anywhere. SQLite's LIKE ignores case for ASCII letters
     * only, a % or _ in the query acts as a wildcard, and limit caps the rows returned.
     */
    @Query("SELECT * FROM live_streams WHERE accountId = :accountId AND title LIKE '%' || :query || '%' LIMIT :limit")
    suspend fun searchLiveStreams(limit: Int, accountId: Long, query: String): List<LiveStreamEntity>

    /**
     * REPLACE overwrites a channel whose key already exists.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertAll(streams: List<LiveStreamEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCategories(categories: List<LiveCategoryEntity>)

    /** Replaces the account's live categories and channels in one transaction. */
    @Transaction
    suspend fun replaceLiveData(accountId: Long, categories: List<LiveCategoryEntity>, streams: List<LiveStreamEntity>) {
        // The old channels and categories are cleared first, so anything missing from the new
        // lists does not linger; with the inserts, this all commits or rolls back together.
        deleteStreamsByAccount(accountId)
        deleteCategoriesByAccount(accountId)
        insertCategories(categories)
        upsertAll(streams)
    }
}
