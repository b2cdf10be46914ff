/*
 * Room access to cached series posters, read one row per series id.
 */
package app.customization.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.altaro.app.tv.data.local.entity.SeriesPosterEntity

@Dao
interface SeriesPosterDao {
    /**
     * Null when the series has no stored poster.
     */
    @Query("SELECT * FROM series_posters WHERE seriesId = :seriesId LIMIT 1")
    suspend fun getPoster(seriesId: String): SeriesPosterEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: SeriesPosterEntity)
}
