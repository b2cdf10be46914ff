/*
 * Declares the Room database at schema version 11 over thirteen entity tables, with eight DAO
 * accessors and a chain of migrations, each of which moves the file up exactly one version. A file
 * at version 4 reaches 11 only by running all seven steps, 4 to 5 through 10 to 11, in that order.
 * No migration here starts below version 4. AppDatabase_Impl extends this class and supplies the
 * DAO instances.
 */
package com.altaro.app.tv.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.customization.dao.AccountDao
import app.customization.dao.FavoriteDao2
import app.customization.dao.LiveCustomizationDao
import app.customization.dao.LiveDao
import app.customization.dao.SeriesPosterDao
import app.customization.dao.VodCustomizationDao
import app.customization.dao.VodDao
import app.customization.dao.WatchHistoryDao
import com.altaro.app.tv.data.local.entity.AccountEntity
import com.altaro.app.tv.data.local.entity.FavoriteEntity
import com.altaro.app.tv.data.local.entity.LiveCategoryCustomizationEntity
import com.altaro.app.tv.data.local.entity.LiveCategoryEntity
import com.altaro.app.tv.data.local.entity.LiveStreamCustomizationEntity
import com.altaro.app.tv.data.local.entity.LiveStreamEntity
import com.altaro.app.tv.data.local.entity.MovieCategoryEntity
import com.altaro.app.tv.data.local.entity.MovieStreamEntity
import com.altaro.app.tv.data.local.entity.SeriesCategoryEntity
import com.altaro.app.tv.data.local.entity.SeriesEntity
import com.altaro.app.tv.data.local.entity.SeriesPosterEntity
import com.altaro.app.tv.data.local.entity.VodCategoryCustomizationEntity
import com.altaro.app.tv.data.local.entity.WatchHistoryEntity

/**
 * Changing the entity list or raising the version needs a matching Migration ending at the new
 * number, or an existing file cannot be opened at that version.
 */
@Database(
    entities = [
        AccountEntity::class, FavoriteEntity::class, WatchHistoryEntity::class, SeriesPosterEntity::class,
        LiveCategoryEntity::class, LiveStreamEntity::class, LiveCategoryCustomizationEntity::class,
        LiveStreamCustomizationEntity::class, MovieCategoryEntity::class, MovieStreamEntity::class,
        SeriesCategoryEntity::class, SeriesEntity::class, VodCategoryCustomizationEntity::class
    ],
    version = 11
)
abstract class AppDatabase : RoomDatabase() {
    companion object {
        /**
         * SQLite's ADD COLUMN with NOT NULL needs a DEFAULT. Because of that, existing accounts
         * come out with an empty username and password and with activeConnections set to 0.
         */
        val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("ALTER TABLE accounts ADD COLUMN username TEXT NOT NULL DEFAULT ''")
                db.execSQL("ALTER TABLE accounts ADD COLUMN password TEXT NOT NULL DEFAULT ''")
                db.execSQL("ALTER TABLE accounts ADD COLUMN activeConnections INTEGER NOT NULL DEFAULT 0")
            }
        }

        val MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // categoryId alone is the primary key, so there is at most one customization row
                // per category. Unlike live_stream_customization, this table has no accountId
                // column.
                db.execSQL("""
                    CREATE TABLE IF NOT EXISTS vod_category_customization (
                        categoryId INTEGER NOT NULL PRIMARY KEY,
                        customName TEXT,
                        isVisible INTEGER NOT NULL DEFAULT 1,
                        displayOrder INTEGER NOT NULL DEFAULT 0,
                        modifiedBy TEXT,
                        updatedAt INTEGER NOT NULL
                    )
                """.trimIndent())
            }
        }

        /**
         * The composite key of streamId, remoteId and accountId lets the same stream carry
         * separate visibility and name settings for each account. The remoteId column added to
         * watch_history is nullable and has no default, so existing history rows get NULL.
         */
        val MIGRATION_6_7 = object : Migration(6, 7) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Create the live_stream_customization table
                db.execSQL("""
                    CREATE TABLE IF NOT EXISTS live_stream_customization (
                        streamId INTEGER NOT NULL,
                        remoteId INTEGER,
                        accountId INTEGER NOT NULL,
                        isVisible INTEGER NOT NULL,
                        customName TEXT,
                        updatedAt INTEGER NOT NULL,
                        PRIMARY KEY(streamId, remoteId, accountId)
                    )
                """.trimIndent())
                
                // Add the remoteId field to watch history
                db.execSQL("ALTER TABLE watch_history ADD COLUMN remoteId INTEGER")
            }
        }

        /**
         * All three columns are nullable with no default, so history rows written before version 8
         * have no episode, season or episode number.
         */
        val MIGRATION_7_8 = object : Migration(7, 8) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("ALTER TABLE watch_history ADD COLUMN episodeId INTEGER")
                db.execSQL("ALTER TABLE watch_history ADD COLUMN seasonNumber INTEGER")
                db.execSQL("ALTER TABLE watch_history ADD COLUMN episodeNumber INTEGER")
            }
        }

        val MIGRATION_8_9 = object : Migration(8, 9) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // The NOT NULL DEFAULT 0 means older history rows read back with a totalDuration
                // of 0, not null, while backdropUrl stays NULL for existing series.
                db.execSQL("ALTER TABLE watch_history ADD COLUMN totalDuration INTEGER NOT NULL DEFAULT 0")
                db.execSQL("ALTER TABLE series ADD COLUMN backdropUrl TEXT")
            }
        }

        val MIGRATION_9_10 = object : Migration(9, 10) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Every id in this table, including seriesId and categoryId, is stored as TEXT,
                // apart from accountId, which stays an integer like the key in the other tables.
                // IF NOT EXISTS keeps the step from failing when the table is already present.
                db.execSQL("""
                    CREATE TABLE IF NOT EXISTS series_posters (
                        posterId TEXT NOT NULL PRIMARY KEY,
                        posterTitle TEXT NOT NULL,
                        seriesId TEXT NOT NULL,
                        categoryId TEXT NOT NULL,
                        accountId INTEGER NOT NULL,
                        isVisible INTEGER NOT NULL DEFAULT 1,
                        customName TEXT,
                        posterImageUrl TEXT,
                        updatedAt INTEGER NOT NULL
                    )
                """.trimIndent())
            }
        }

        // Version 11 keeps the tables of version 10: watch_history has no accountId, rating or year
        // column in the version 11 schema, so adding them would fail Room's check after the upgrade.
        val MIGRATION_10_11 = object : Migration(10, 11) {
            override fun migrate(db: SupportSQLiteDatabase) {
            }
        }
    }

    /**
     * AppDatabase_Impl builds each DAO lazily on the first call to its accessor and returns that
     * same instance on every later call.
     */
    abstract fun accountDao(): AccountDao
    abstract fun watchHistoryDao(): WatchHistoryDao
    abstract fun liveDao(): LiveDao
    abstract fun liveCustomizationDao(): LiveCustomizationDao
    abstract fun vodDao(): VodDao
    abstract fun favoriteDao(): FavoriteDao2
    abstract fun vodCustomizationDao(): VodCustomizationDao
    abstract fun seriesPosterDao(): SeriesPosterDao
}
