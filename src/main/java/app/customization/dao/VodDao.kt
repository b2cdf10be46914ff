/*
 * Room access to an account's cached movie and series data: counts, reads by account or by
 * category, batch upserts, and two transactional replacements that swap all of an account's movies
 * or all of its series. Series posters are read here by id, while SeriesPosterDao has the insert
 * for them.
 */
package app.customization.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.altaro.app.tv.data.local.entity.MovieCategoryEntity
import com.altaro.app.tv.data.local.entity.MovieStreamEntity
import com.altaro.app.tv.data.local.entity.SeriesCategoryEntity
import com.altaro.app.tv.data.local.entity.SeriesEntity
import com.altaro.app.tv.data.local.entity.SeriesPosterEntity

/** The cached movie and series categories, movies and series of each account. */
@Dao
interface VodDao {
    /**
     * Every movie of the account, whatever its category.
     */
    @Query("SELECT * FROM movie_streams WHERE accountId = :accountId")
    suspend fun getMovieStreams(accountId: Long): List<MovieStreamEntity>

    @Query("SELECT * FROM movie_categories WHERE accountId = :accountId")
    suspend fun getCategories(accountId: Long): List<MovieCategoryEntity>

    /**
     * The count queries tell whether a cache exists without loading its rows.
     */
    @Query("SELECT COUNT(*) FROM series_categories WHERE accountId = :accountId")
    suspend fun countSeriesCategoriesForAccount(accountId: Long): Int

    @Query("SELECT * FROM series_categories WHERE accountId = :accountId")
    suspend fun getSeriesCategories(accountId: Long): List<SeriesCategoryEntity>

    @Query("SELECT * FROM series WHERE accountId = :accountId")
    suspend fun getSeries(accountId: Long): List<SeriesEntity>

    /**
     * This clears only the movie_categories table of the account; series categories go through
     * deleteSeriesCategoriesByAccount.
     */
    @Query("DELETE FROM movie_categories WHERE accountId = :accountId")
    suspend fun deleteVodCategoriesByAccount(accountId: Long)

    @Query("SELECT COUNT(*) FROM series WHERE accountId = :accountId")
    suspend fun countSeriesForAccount(accountId: Long): Int

    @Query("SELECT COUNT(*) FROM movie_streams WHERE accountId = :accountId")
    suspend fun countMoviesForAccount(accountId: Long): Int

    @Query("DELETE FROM series WHERE accountId = :accountId")
    suspend fun deleteSeriesByAccount(accountId: Long)

    @Query("SELECT COUNT(*) FROM movie_categories WHERE accountId = :accountId")
    suspend fun countMovieCategoriesForAccount(accountId: Long): Int

    @Query("DELETE FROM series_categories WHERE accountId = :accountId")
    suspend fun deleteSeriesCategoriesByAccount(accountId: Long)

    @Query("DELETE FROM movie_streams WHERE accountId = :accountId")
    suspend fun deleteMoviesByAccount(accountId: Long)

    /**
     * The movies of one category of the account.
     */
    @Query("SELECT * FROM movie_streams WHERE accountId = :accountId AND categoryId = :categoryId")
    suspend fun getMoviesByCategory(accountId: Long, categoryId: String): List<MovieStreamEntity>

    /**
     * The series of one category of the account.
     */
    @Query("SELECT * FROM series WHERE accountId = :accountId AND categoryId = :categoryId")
    suspend fun getSeriesByCategory(accountId: Long, categoryId: String): List<SeriesEntity>

    /**
     * Posters for the given series ids; ids without a poster are left out of the result, and an
     * empty id list returns no rows.
     */
    @Query("SELECT * FROM series_posters WHERE seriesId IN (:ids)")
    suspend fun getSeriesPostersByIds(ids: List<String>): List<SeriesPosterEntity>

    /**
     * REPLACE overwrites any movie whose key already exists.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(movies: List<MovieStreamEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSeries(series: List<SeriesEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMovieCategories(categories: List<MovieCategoryEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSeriesCategories(categories: List<SeriesCategoryEntity>)

    /** Replaces the account's movie categories and movies in one transaction. */
    @Transaction
    suspend fun replaceMovies(accountId: Long, categories: List<MovieCategoryEntity>, movies: List<MovieStreamEntity>) {
        // Movies and movie categories are cleared before the new lists go in, so items the new
        // lists leave out disappear; both steps commit or roll back together.
        deleteMoviesByAccount(accountId)
        deleteVodCategoriesByAccount(accountId)
        insertMovieCategories(categories)
        insertAll(movies)
    }

    /** Replaces the account's series categories and series in one transaction. */
    @Transaction
    suspend fun replaceSeriesData(accountId: Long, categories: List<SeriesCategoryEntity>, series: List<SeriesEntity>) {
        // The same order as replaceMovies, for series: both deletes, then the categories, then the
        // series, all in one transaction.
        deleteSeriesByAccount(accountId)
        deleteSeriesCategoriesByAccount(accountId)
        insertSeriesCategories(categories)
        insertSeries(series)
    }
}
