package app.customization.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.altaro.app.tv.data.local.entity.VodCategoryCustomizationEntity

@Dao
interface VodCustomizationDao {
    @Query("SELECT * FROM vod_category_customization WHERE accountId = :accountId AND serverIdentityKey = :serverIdentityKey AND contentType = :contentType")
    suspend fun getVodCategoryCustomizations(accountId: Long, serverIdentityKey: String, contentType: String): List<VodCategoryCustomizationEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCategoryCustomizations(entities: List<VodCategoryCustomizationEntity>)
}
