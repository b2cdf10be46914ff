/*
 * Room access to the live category and channel customization tables. Reads and deletes filter by
 * account id, and all but the two account-wide deletes also filter by server identity key, so one
 * account's settings on different servers stay apart. The @Transaction default methods combine
 * these single queries, so each pair of steps either commits together or rolls back together.
 */
package app.customization.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.altaro.app.tv.data.local.entity.LiveCategoryCustomizationEntity
import com.altaro.app.tv.data.local.entity.LiveStreamCustomizationEntity

/** Live category and channel customizations, kept per account and server identity key. */
@Dao
interface LiveCustomizationDao {
    /**
     * Every channel customization of the account and server, across all categories.
     */
    @Query("SELECT * FROM live_stream_customization WHERE accountId = :accountId AND serverIdentityKey = :serverIdentityKey")
    suspend fun getAllLiveStreamCustomizations(accountId: Long, serverIdentityKey: String): List<LiveStreamCustomizationEntity>

    @Query("SELECT * FROM live_category_customization WHERE accountId = :accountId AND serverIdentityKey = :serverIdentityKey")
    suspend fun getLiveCategoryCustomizations(accountId: Long, serverIdentityKey: String): List<LiveCategoryCustomizationEntity>

    /**
     * Null when the category has no customization row; LIMIT 1 keeps a single row if several
     * match.
     */
    @Query("SELECT * FROM live_category_customization WHERE accountId = :accountId AND serverIdentityKey = :serverIdentityKey AND categoryId = :categoryId LIMIT 1")
    suspend fun getCategoryCustomization(accountId: Long, serverIdentityKey: String, categoryId: String): LiveCategoryCustomizationEntity?

    @Query("DELETE FROM live_category_customization WHERE accountId = :accountId AND serverIdentityKey = :serverIdentityKey AND categoryId = :categoryId")
    suspend fun deleteCategoryCustomization(accountId: Long, serverIdentityKey: String, categoryId: String)

    /**
     * Narrowed to one category; an empty list means the category's channels have no
     * customizations.
     */
    @Query("SELECT * FROM live_stream_customization WHERE accountId = :accountId AND serverIdentityKey = :serverIdentityKey AND categoryId = :categoryId")
    suspend fun getLiveStreamCustomizations(accountId: Long, serverIdentityKey: String, categoryId: String): List<LiveStreamCustomizationEntity>

    /**
     * A channel row is identified by both streamId and categoryId, so the same stream in two
     * categories has separate rows.
     */
    @Query("DELETE FROM live_stream_customization WHERE accountId = :accountId AND serverIdentityKey = :serverIdentityKey AND streamId = :streamId AND categoryId = :categoryId")
    suspend fun deleteStreamCustomization(accountId: Long, serverIdentityKey: String, streamId: String, categoryId: String)

    /**
     * Null when this stream has no row in this category.
     */
    @Query("SELECT * FROM live_stream_customization WHERE accountId = :accountId AND serverIdentityKey = :serverIdentityKey AND streamId = :streamId AND categoryId = :categoryId LIMIT 1")
    suspend fun getStreamCustomization(accountId: Long, serverIdentityKey: String, streamId: String, categoryId: String): LiveStreamCustomizationEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCategoryCustomizations(entities: List<LiveCategoryCustomizationEntity>)

    /**
     * REPLACE overwrites rows that clash on a key instead of aborting the batch.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertStreamCustomizations(entities: List<LiveStreamCustomizationEntity>)

    /**
     * Clears the category rows for one server identity of the account;
     * replaceCategoryCustomizations runs it before inserting.
     */
    @Query("DELETE FROM live_category_customization WHERE accountId = :accountId AND serverIdentityKey = :serverIdentityKey")
    suspend fun deleteCategoryCustomizations(accountId: Long, serverIdentityKey: String)

    /**
     * Removes every channel row of one category; replaceStreamCustomizations runs it before
     * inserting.
     */
    @Query("DELETE FROM live_stream_customization WHERE accountId = :accountId AND serverIdentityKey = :serverIdentityKey AND categoryId = :categoryId")
    suspend fun deleteStreamCustomizations(accountId: Long, serverIdentityKey: String, categoryId: String)

    /**
     * The server identity key is not matched here, so the rows for every server of the account go.
     */
    @Query("DELETE FROM live_category_customization WHERE accountId = :accountId")
    suspend fun deleteCategoryCustomizationsByAccount(accountId: Long)

    @Query("DELETE FROM live_stream_customization WHERE accountId = :accountId")
    suspend fun deleteStreamCustomizationsByAccount(accountId: Long)

    /** Writes both lists in one transaction. */
    @Transaction
    suspend fun replaceAllCustomizations(categories: List<LiveCategoryCustomizationEntity>, streams: List<LiveStreamCustomizationEntity>) {
        // This only inserts: existing rows missing from the lists are kept, and rows with matching
        // keys are overwritten through REPLACE.
        insertCategoryCustomizations(categories)
        insertStreamCustomizations(streams)
    }

    /** The given rows become the only category customizations of this account and server. */
    @Transaction
    suspend fun replaceCategoryCustomizations(accountId: Long, serverIdentityKey: String, entities: List<LiveCategoryCustomizationEntity>) {
        // The delete must come first, because running it after the insert would remove the new
        // rows as well.
        deleteCategoryCustomizations(accountId, serverIdentityKey)
        insertCategoryCustomizations(entities)
    }

    /** The given rows become the only channel customizations of this category. */
    @Transaction
    suspend fun replaceStreamCustomizations(accountId: Long, serverIdentityKey: String, categoryId: String, entities: List<LiveStreamCustomizationEntity>) {
        // The delete comes first here too; an empty list leaves the category with no channel
        // customizations.
        deleteStreamCustomizations(accountId, serverIdentityKey, categoryId)
        insertStreamCustomizations(entities)
    }

    /** Drops every live customization of the account. */
    @Transaction
    suspend fun deleteByAccountId(accountId: Long) {
        // Both deletes share one transaction, so if the second fails, the first is rolled back.
        deleteCategoryCustomizationsByAccount(accountId)
        deleteStreamCustomizationsByAccount(accountId)
    }
}
