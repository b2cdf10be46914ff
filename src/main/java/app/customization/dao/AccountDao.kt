package app.customization.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.altaro.app.tv.data.local.entity.AccountEntity
import kotlinx.coroutines.flow.Flow

/**
 * The playlists. Deleting an account removes its cached categories, streams and customizations
 * through the foreign keys' cascade.
 */
@Dao
interface AccountDao {
    @Query("SELECT * FROM accounts ORDER BY id DESC")
    fun getAllAccounts(): Flow<List<AccountEntity>>

    @Query("SELECT * FROM accounts ORDER BY id DESC")
    suspend fun getAllAccountsOnce(): List<AccountEntity>

    @Query("SELECT * FROM accounts WHERE isRemote = 1")
    suspend fun getRemoteAccounts(): List<AccountEntity>

    @Query("SELECT * FROM accounts WHERE isCurrent = 1 LIMIT 1")
    suspend fun getCurrent(): AccountEntity?

    @Query("SELECT * FROM accounts WHERE isCurrent = 1 LIMIT 1")
    fun getCurrentAccountFlow(): Flow<AccountEntity?>

    @Query("SELECT * FROM accounts WHERE id = :id LIMIT 1")
    suspend fun getById(id: Long): AccountEntity?

    /** Returns the new row id; an id of 0 lets SQLite assign one. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: AccountEntity): Long

    @Update
    suspend fun update(entity: AccountEntity)

    @Query("DELETE FROM accounts WHERE id = :id")
    suspend fun deleteById(id: Long)

    /** Marks this account current and every other one not current. */
    @Query("UPDATE accounts SET isCurrent = (id = :id)")
    suspend fun setCurrent(id: Long)

    @Query("UPDATE accounts SET isCurrent = 0")
    suspend fun clearAllCurrentFlags()
}
