/*
 * Sets up, tears down, opens and checks a SQLite schema of thirteen tables holding account,
 * favorite, watch-history, poster, catalog and customization data, always working on a connection
 * passed in. Method a issues the CREATE TABLE and CREATE INDEX statements and records an identity
 * hash in room_master_table, while c drops the same thirteen tables. Method t prepares an opened
 * connection: it turns foreign keys on and, for writable connections, creates a temp
 * modification-log table and sets a flag on state reached through the database. Method v drops
 * leftover triggers that share one name prefix, and w rebuilds an expected description of each
 * table and compares it with one obtained for the connection. The SQL text in a and the
 * descriptions in w mirror each other, so a column, key or index changed in one and not the other
 * makes w report that table as a mismatch.
 */
package app.database.schema

import L1.g_2
import Y1.m_2
import com.altaro.app.tv.data.local.AppDatabase_Impl
import h3.D_2
import h6.e_2
import v3.l_2
import v3.n_2
import v3.o
import z3.a_2
import java.util.concurrent.locks.ReentrantLock

/**
 * The constructor hands g_2 the number 11 and two hash strings; the first string is the same
 * literal that a writes into room_master_table as identity_hash.
 */
public class AppDatabaseOpenDelegate(
  public val `database`: AppDatabase_Impl,
) : g_2(11, "15e12819b354fd55fb2da40b1edefc9e", "3413458944e915905bfadbee2551e826") {
  /**
   * Every statement uses IF NOT EXISTS, so running this on a connection that already has some of
   * these tables or indices leaves them untouched and adds only what is absent. IF NOT EXISTS does
   * not alter an existing table whose columns differ from this text; such a table is only noticed
   * when w compares descriptions.
   */
  public override fun a(connection: a_2) {
    // accounts is the parent table: id is an AUTOINCREMENT integer key, and nine of the other
    // tables point their accountId column at it.
    D_2.n(connection, "CREATE TABLE IF NOT EXISTS `accounts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `serverUrl` TEXT, `username` TEXT, `password` TEXT, `m3uUrl` TEXT, `isCurrent` INTEGER NOT NULL, `expDate` TEXT, `manualExpDate` TEXT, `isRemote` INTEGER NOT NULL, `remoteDocId` TEXT)")
    // favorites, watch_history and series_posters have a single TEXT primary key and no foreign
    // key, so their rows are not removed when an account row is deleted.
    D_2.n(connection, "CREATE TABLE IF NOT EXISTS `favorites` (`mediaId` TEXT NOT NULL, `title` TEXT NOT NULL, `streamUrl` TEXT NOT NULL, `logo` TEXT, `type` TEXT NOT NULL, PRIMARY KEY(`mediaId`))")
    D_2.n(connection, "CREATE TABLE IF NOT EXISTS `watch_history` (`mediaId` TEXT NOT NULL, `title` TEXT NOT NULL, `logo` TEXT, `streamUrl` TEXT NOT NULL, `lastPosition` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `type` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`mediaId`))")
    D_2.n(connection, "CREATE TABLE IF NOT EXISTS `series_posters` (`seriesId` TEXT NOT NULL, `posterUrl` TEXT, `lastUpdated` INTEGER NOT NULL, PRIMARY KEY(`seriesId`))")
    // The composite key (id, accountId) lets the same category id appear once per account. ON
    // DELETE CASCADE removes an account's rows here when its accounts row is deleted, but only on
    // a connection with foreign keys enabled, which t does.
    D_2.n(connection, "CREATE TABLE IF NOT EXISTS `live_categories` (`id` TEXT NOT NULL, `accountId` INTEGER NOT NULL, `name` TEXT NOT NULL, `count` INTEGER NOT NULL, PRIMARY KEY(`id`, `accountId`), FOREIGN KEY(`accountId`) REFERENCES `accounts`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    // A separate accountId index is needed because the primary key leads with id, so that key's
    // index cannot serve lookups or cascade deletes by accountId alone.
    D_2.n(connection, "CREATE INDEX IF NOT EXISTS `index_live_categories_accountId` ON `live_categories` (`accountId`)")
    // live_streams stores categoryName next to categoryId, and categoryId gets its own index below
    // since it is not part of the key.
    D_2.n(connection, "CREATE TABLE IF NOT EXISTS `live_streams` (`id` TEXT NOT NULL, `accountId` INTEGER NOT NULL, `title` TEXT NOT NULL, `streamUrl` TEXT NOT NULL, `logo` TEXT, `categoryId` TEXT NOT NULL, `categoryName` TEXT NOT NULL, `added` TEXT, PRIMARY KEY(`id`, `accountId`), FOREIGN KEY(`accountId`) REFERENCES `accounts`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    D_2.n(connection, "CREATE INDEX IF NOT EXISTS `index_live_streams_accountId` ON `live_streams` (`accountId`)")
    D_2.n(connection, "CREATE INDEX IF NOT EXISTS `index_live_streams_categoryId` ON `live_streams` (`categoryId`)")
    // The customization tables key on accountId first, then serverIdentityKey and categoryId; for
    // example the same category id under two server identity keys of one account gives two
    // distinct rows. serverIdentityKey gets its own index because it is not the leading key
    // column.
    D_2.n(connection, "CREATE TABLE IF NOT EXISTS `live_category_customization` (`accountId` INTEGER NOT NULL, `serverIdentityKey` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `customOrder` INTEGER NOT NULL, `isHidden` INTEGER NOT NULL, `customName` TEXT, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`accountId`, `serverIdentityKey`, `categoryId`), FOREIGN KEY(`accountId`) REFERENCES `accounts`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    D_2.n(connection, "CREATE INDEX IF NOT EXISTS `index_live_category_customization_accountId` ON `live_category_customization` (`accountId`)")
    D_2.n(connection, "CREATE INDEX IF NOT EXISTS `index_live_category_customization_serverIdentityKey` ON `live_category_customization` (`serverIdentityKey`)")
    // streamId and categoryId are both in the key, so one stream can carry different order,
    // visibility and name settings in each category it appears in.
    D_2.n(connection, "CREATE TABLE IF NOT EXISTS `live_stream_customization` (`accountId` INTEGER NOT NULL, `serverIdentityKey` TEXT NOT NULL, `streamId` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `customOrder` INTEGER NOT NULL, `isHidden` INTEGER NOT NULL, `customName` TEXT, `isDeleted` INTEGER NOT NULL, `streamUrl` TEXT, `logoUrl` TEXT, PRIMARY KEY(`accountId`, `serverIdentityKey`, `streamId`, `categoryId`), FOREIGN KEY(`accountId`) REFERENCES `accounts`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    D_2.n(connection, "CREATE INDEX IF NOT EXISTS `index_live_stream_customization_accountId` ON `live_stream_customization` (`accountId`)")
    D_2.n(connection, "CREATE INDEX IF NOT EXISTS `index_live_stream_customization_serverIdentityKey` ON `live_stream_customization` (`serverIdentityKey`)")
    D_2.n(connection, "CREATE INDEX IF NOT EXISTS `index_live_stream_customization_categoryId` ON `live_stream_customization` (`categoryId`)")
    D_2.n(connection, "CREATE TABLE IF NOT EXISTS `movie_categories` (`id` TEXT NOT NULL, `accountId` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`, `accountId`), FOREIGN KEY(`accountId`) REFERENCES `accounts`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    D_2.n(connection, "CREATE INDEX IF NOT EXISTS `index_movie_categories_accountId` ON `movie_categories` (`accountId`)")
    D_2.n(connection, "CREATE TABLE IF NOT EXISTS `movie_streams` (`id` TEXT NOT NULL, `accountId` INTEGER NOT NULL, `title` TEXT NOT NULL, `streamUrl` TEXT NOT NULL, `logo` TEXT, `categoryId` TEXT NOT NULL, `added` TEXT, PRIMARY KEY(`id`, `accountId`), FOREIGN KEY(`accountId`) REFERENCES `accounts`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    D_2.n(connection, "CREATE INDEX IF NOT EXISTS `index_movie_streams_accountId` ON `movie_streams` (`accountId`)")
    D_2.n(connection, "CREATE INDEX IF NOT EXISTS `index_movie_streams_categoryId` ON `movie_streams` (`categoryId`)")
    D_2.n(connection, "CREATE TABLE IF NOT EXISTS `series_categories` (`id` TEXT NOT NULL, `accountId` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`, `accountId`), FOREIGN KEY(`accountId`) REFERENCES `accounts`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    D_2.n(connection, "CREATE INDEX IF NOT EXISTS `index_series_categories_accountId` ON `series_categories` (`accountId`)")
    D_2.n(connection, "CREATE TABLE IF NOT EXISTS `series` (`id` TEXT NOT NULL, `accountId` INTEGER NOT NULL, `name` TEXT NOT NULL, `cover` TEXT, `categoryId` TEXT NOT NULL, `added` TEXT, PRIMARY KEY(`id`, `accountId`), FOREIGN KEY(`accountId`) REFERENCES `accounts`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    D_2.n(connection, "CREATE INDEX IF NOT EXISTS `index_series_accountId` ON `series` (`accountId`)")
    D_2.n(connection, "CREATE INDEX IF NOT EXISTS `index_series_categoryId` ON `series` (`categoryId`)")
    // contentType is added to the key, so one category id can hold separate rows per content type
    // under the same account and server identity key.
    D_2.n(connection, "CREATE TABLE IF NOT EXISTS `vod_category_customization` (`accountId` INTEGER NOT NULL, `serverIdentityKey` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `contentType` TEXT NOT NULL, `customOrder` INTEGER NOT NULL, `isHidden` INTEGER NOT NULL, `customName` TEXT, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`accountId`, `serverIdentityKey`, `categoryId`, `contentType`), FOREIGN KEY(`accountId`) REFERENCES `accounts`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    D_2.n(connection, "CREATE INDEX IF NOT EXISTS `index_vod_category_customization_accountId` ON `vod_category_customization` (`accountId`)")
    D_2.n(connection, "CREATE INDEX IF NOT EXISTS `index_vod_category_customization_serverIdentityKey` ON `vod_category_customization` (`serverIdentityKey`)")
    // room_master_table is created last, after all content tables, and holds a single row.
    D_2.n(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
    // INSERT OR REPLACE on the fixed id 42 overwrites any earlier hash rather than adding a second
    // row, so repeated runs still leave exactly one row.
    D_2.n(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '15e12819b354fd55fb2da40b1edefc9e')")
  }

  /**
   * Drops the thirteen tables that a creates; IF EXISTS lets a partly built schema be dropped
   * without error, and SQLite drops each table's indices along with it. room_master_table and the
   * temp log table from t are not dropped here.
   */
  public override fun c(connection: a_2) {
    // accounts goes first although other tables reference it; when foreign keys are on, SQLite
    // empties a table before dropping it, which cascades deletes into the child tables that are
    // dropped right after.
    D_2.n(connection, "DROP TABLE IF EXISTS `accounts`")
    D_2.n(connection, "DROP TABLE IF EXISTS `favorites`")
    D_2.n(connection, "DROP TABLE IF EXISTS `watch_history`")
    D_2.n(connection, "DROP TABLE IF EXISTS `series_posters`")
    D_2.n(connection, "DROP TABLE IF EXISTS `live_categories`")
    D_2.n(connection, "DROP TABLE IF EXISTS `live_streams`")
    D_2.n(connection, "DROP TABLE IF EXISTS `live_category_customization`")
    D_2.n(connection, "DROP TABLE IF EXISTS `live_stream_customization`")
    D_2.n(connection, "DROP TABLE IF EXISTS `movie_categories`")
    D_2.n(connection, "DROP TABLE IF EXISTS `movie_streams`")
    D_2.n(connection, "DROP TABLE IF EXISTS `series_categories`")
    D_2.n(connection, "DROP TABLE IF EXISTS `series`")
    D_2.n(connection, "DROP TABLE IF EXISTS `vod_category_customization`")
  }

  /**
   * Left empty; no extra work is done at this point for this schema.
   */
  public override fun s(connection: a_2) {
  }

  public override fun t(connection: a_2) {
    // SQLite keeps foreign_keys off on each new connection by default, so without this the ON
    // DELETE CASCADE clauses from a would not fire and deleting an account would leave its catalog
    // and customization rows behind.
    D_2.n(connection, "PRAGMA foreign_keys = ON")
    // The same d() result supplies both the state flagged under the lock and the monitor and
    // fields used in the synchronized block, so both steps act on one tracker object.
    val tracker = database.d()
    val trackerImpl = tracker.c
    // The invalidation log table is only set up on writable connections.
    val queryStatement = connection.d("PRAGMA query_only")
    val queryOnly = try {
      queryStatement.d()
      queryStatement.getLong(0) != 0L
    } finally {
      queryStatement.close()
    }
    if (!queryOnly) {
      // temp_store = MEMORY keeps the TEMP table created below in memory instead of a temporary
      // file.
      D_2.n(connection, "PRAGMA temp_store = MEMORY")
      // recursive_triggers = 1 lets triggers also fire for changes made by other triggers.
      D_2.n(connection, "PRAGMA recursive_triggers = 1")
      // A TEMP table exists only on the connection that created it, so it must be created on every
      // open; IF NOT EXISTS makes a second pass on the same connection harmless. Each new table_id
      // row starts with invalidated = 0.
      D_2.n(connection, "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)")
      val tableStates = trackerImpl.g
      // The cast throws ClassCastException if tableStates.c holds anything other than a
      // ReentrantLock.
      val lock = tableStates.c as ReentrantLock
      // Flag b is set while that lock is held, and unlock sits in finally so the lock is released
      // even if the assignment throws.
      lock.lock()
      try {
        tableStates.b = true
      } finally {
        lock.unlock()
      }
    }
    // The null check on i, the check on h and the call to b() all run under the monitor of
    // tracker.j, so another thread synchronizing on j cannot slip in between them; when i is
    // already set or h is null the block does nothing.
    synchronized(tracker.j) {
      if (tracker.i == null && tracker.h != null) {
        tracker.b()
      }
    }
  }

  /**
   * Lists every trigger in sqlite_master and drops only those whose name begins with
   * room_fts_content_sync_; other triggers are kept, and with no triggers at all nothing is
   * dropped.
   */
  public override fun v(connection: a_2) {
    // Drop leftover FTS content sync triggers before migrating.
    val stmt = connection.d("SELECT name FROM sqlite_master WHERE type = 'trigger'")
    // All names are gathered into a list and the statement closed in finally before any DROP runs,
    // so no trigger is removed while the sqlite_master query is still open.
    val _result = try {
      buildList {
        while (stmt.d()) {
          val _item: String
          // Column 0 of each row is the trigger name; the loop stops as soon as stmt.d() returns
          // false.
          _item = stmt.b(0)
          add(_item)
        }
      }
    } finally {
      stmt.close()
    }
    for (triggerName: String in _result) {
      // startsWith is case-sensitive, so a trigger whose prefix differs only in letter case is
      // left in place.
      if (triggerName.startsWith("room_fts_content_sync_")) {
        // IF EXISTS keeps the drop from failing when the trigger is already gone.
        D_2.n(connection, "DROP TRIGGER IF EXISTS ${triggerName}")
      }
    }
  }

  /**
   * Also empty; this schema adds nothing here.
   */
  public override fun u(connection: a_2) {
  }

  /**
   * Checks the thirteen tables one at a time in the same order as a: for each it builds the
   * expected description from columns, foreign keys and indices and compares it with equals
   * against what e_2.s returns for the same connection and table name. The first mismatch returns
   * at once, so later tables go unchecked, with a message naming the table and its entity class
   * followed by the Expected and Found descriptions. Only when all thirteen match does it return
   * m_2(null, true).
   */
  public override fun w(connection: a_2): m_2 {
    // Columns are keyed by name, and insertion order follows the column order of the CREATE
    // statement in a.
    val columnsAccounts: LinkedHashMap<String, l_2> = LinkedHashMap()
    // In every l_2 the first argument matches the column's place in the table's PRIMARY KEY
    // clause, with 0 for columns outside the key, and the last argument is true exactly for NOT
    // NULL columns. For example id here gets 1 and true, while serverUrl below gets 0 and false
    // because it is a nullable non-key column.
    columnsAccounts.put("id", l_2(1, 1, "id", "INTEGER", null, true))
    columnsAccounts.put("name", l_2(0, 1, "name", "TEXT", null, true))
    columnsAccounts.put("type", l_2(0, 1, "type", "TEXT", null, true))
    columnsAccounts.put("serverUrl", l_2(0, 1, "serverUrl", "TEXT", null, false))
    columnsAccounts.put("username", l_2(0, 1, "username", "TEXT", null, false))
    columnsAccounts.put("password", l_2(0, 1, "password", "TEXT", null, false))
    columnsAccounts.put("m3uUrl", l_2(0, 1, "m3uUrl", "TEXT", null, false))
    columnsAccounts.put("isCurrent", l_2(0, 1, "isCurrent", "INTEGER", null, true))
    columnsAccounts.put("expDate", l_2(0, 1, "expDate", "TEXT", null, false))
    columnsAccounts.put("manualExpDate", l_2(0, 1, "manualExpDate", "TEXT", null, false))
    columnsAccounts.put("isRemote", l_2(0, 1, "isRemote", "INTEGER", null, true))
    columnsAccounts.put("remoteDocId", l_2(0, 1, "remoteDocId", "TEXT", null, false))
    // accounts declares no foreign key and no index in a, so both sets are left empty.
    val foreignKeysAccounts: LinkedHashSet<v3.m_2> = LinkedHashSet()
    val indicesAccounts: LinkedHashSet<n_2> = LinkedHashSet()
    val infoAccounts: o = o("accounts", columnsAccounts, foreignKeysAccounts, indicesAccounts)
    val existingAccounts: o = e_2.s(connection, "accounts")
    // On a mismatch the method stops here; false in m_2 marks the failure and the string carries
    // both descriptions for diagnosis.
    if (!infoAccounts.equals(existingAccounts)) {
      return m_2("accounts(com.altaro.app.tv.data.local.entity.AccountEntity).\n"
              + " Expected:\n"
              + infoAccounts
              + "\n"
              + " Found:\n"
              + existingAccounts, false)
    }
    // favorites, watch_history and series_posters each have one key column at position 1 and empty
    // foreign-key and index sets, matching their CREATE statements.
    val columnsFavorites: LinkedHashMap<String, l_2> = LinkedHashMap()
    columnsFavorites.put("mediaId", l_2(1, 1, "mediaId", "TEXT", null, true))
    columnsFavorites.put("title", l_2(0, 1, "title", "TEXT", null, true))
    columnsFavorites.put("streamUrl", l_2(0, 1, "streamUrl", "TEXT", null, true))
    columnsFavorites.put("logo", l_2(0, 1, "logo", "TEXT", null, false))
    columnsFavorites.put("type", l_2(0, 1, "type", "TEXT", null, true))
    val foreignKeysFavorites: LinkedHashSet<v3.m_2> = LinkedHashSet()
    val indicesFavorites: LinkedHashSet<n_2> = LinkedHashSet()
    val infoFavorites: o = o("favorites", columnsFavorites, foreignKeysFavorites, indicesFavorites)
    val existingFavorites: o = e_2.s(connection, "favorites")
    if (!infoFavorites.equals(existingFavorites)) {
      return m_2("favorites(com.altaro.app.tv.data.local.entity.FavoriteEntity).\n"
              + " Expected:\n"
              + infoFavorites
              + "\n"
              + " Found:\n"
              + existingFavorites, false)
    }
    val columnsWatchHistory: LinkedHashMap<String, l_2> = LinkedHashMap()
    columnsWatchHistory.put("mediaId", l_2(1, 1, "mediaId", "TEXT", null, true))
    columnsWatchHistory.put("title", l_2(0, 1, "title", "TEXT", null, true))
    columnsWatchHistory.put("logo", l_2(0, 1, "logo", "TEXT", null, false))
    columnsWatchHistory.put("streamUrl", l_2(0, 1, "streamUrl", "TEXT", null, true))
    columnsWatchHistory.put("lastPosition", l_2(0, 1, "lastPosition", "INTEGER", null, true))
    columnsWatchHistory.put("duration", l_2(0, 1, "duration", "INTEGER", null, true))
    columnsWatchHistory.put("type", l_2(0, 1, "type", "TEXT", null, true))
    columnsWatchHistory.put("timestamp", l_2(0, 1, "timestamp", "INTEGER", null, true))
    val foreignKeysWatchHistory: LinkedHashSet<v3.m_2> = LinkedHashSet()
    val indicesWatchHistory: LinkedHashSet<n_2> = LinkedHashSet()
    val infoWatchHistory: o = o("watch_history", columnsWatchHistory, foreignKeysWatchHistory, indicesWatchHistory)
    val existingWatchHistory: o = e_2.s(connection, "watch_history")
    if (!infoWatchHistory.equals(existingWatchHistory)) {
      return m_2("watch_history(com.altaro.app.tv.data.local.entity.WatchHistoryEntity).\n"
              + " Expected:\n"
              + infoWatchHistory
              + "\n"
              + " Found:\n"
              + existingWatchHistory, false)
    }
    val columnsSeriesPosters: LinkedHashMap<String, l_2> = LinkedHashMap()
    columnsSeriesPosters.put("seriesId", l_2(1, 1, "seriesId", "TEXT", null, true))
    columnsSeriesPosters.put("posterUrl", l_2(0, 1, "posterUrl", "TEXT", null, false))
    columnsSeriesPosters.put("lastUpdated", l_2(0, 1, "lastUpdated", "INTEGER", null, true))
    val foreignKeysSeriesPosters: LinkedHashSet<v3.m_2> = LinkedHashSet()
    val indicesSeriesPosters: LinkedHashSet<n_2> = LinkedHashSet()
    val infoSeriesPosters: o = o("series_posters", columnsSeriesPosters, foreignKeysSeriesPosters,
        indicesSeriesPosters)
    val existingSeriesPosters: o = e_2.s(connection, "series_posters")
    if (!infoSeriesPosters.equals(existingSeriesPosters)) {
      return m_2("series_posters(com.altaro.app.tv.data.local.entity.SeriesPosterEntity).\n"
              + " Expected:\n"
              + infoSeriesPosters
              + "\n"
              + " Found:\n"
              + existingSeriesPosters, false)
    }
    val columnsLiveCategories: LinkedHashMap<String, l_2> = LinkedHashMap()
    columnsLiveCategories.put("id", l_2(1, 1, "id", "TEXT", null, true))
    // accountId gets 2 because it is the second column of PRIMARY KEY(id, accountId).
    columnsLiveCategories.put("accountId", l_2(2, 1, "accountId", "INTEGER", null, true))
    columnsLiveCategories.put("name", l_2(0, 1, "name", "TEXT", null, true))
    columnsLiveCategories.put("count", l_2(0, 1, "count", "INTEGER", null, true))
    val foreignKeysLiveCategories: LinkedHashSet<v3.m_2> = LinkedHashSet()
    // The foreign key lists the parent table, then CASCADE and NO ACTION from the clause ON UPDATE
    // NO ACTION ON DELETE CASCADE in a, then the child column accountId and the parent column id.
    foreignKeysLiveCategories.add(v3.m_2("accounts", "CASCADE", "NO ACTION", listOf("accountId"),
        listOf("id")))
    val indicesLiveCategories: LinkedHashSet<n_2> = LinkedHashSet()
    // Each index entry repeats the name and column of the matching CREATE INDEX in a, with ASC as
    // the order of its one column.
    indicesLiveCategories.add(n_2("index_live_categories_accountId", false, listOf("accountId"),
        listOf("ASC")))
    val infoLiveCategories: o = o("live_categories", columnsLiveCategories, foreignKeysLiveCategories,
        indicesLiveCategories)
    val existingLiveCategories: o = e_2.s(connection, "live_categories")
    if (!infoLiveCategories.equals(existingLiveCategories)) {
      return m_2("live_categories(com.altaro.app.tv.data.local.entity.LiveCategoryEntity).\n"
              + " Expected:\n"
              + infoLiveCategories
              + "\n"
              + " Found:\n"
              + existingLiveCategories, false)
    }
    val columnsLiveStreams: LinkedHashMap<String, l_2> = LinkedHashMap()
    columnsLiveStreams.put("id", l_2(1, 1, "id", "TEXT", null, true))
    columnsLiveStreams.put("accountId", l_2(2, 1, "accountId", "INTEGER", null, true))
    columnsLiveStreams.put("title", l_2(0, 1, "title", "TEXT", null, true))
    columnsLiveStreams.put("streamUrl", l_2(0, 1, "streamUrl", "TEXT", null, true))
    columnsLiveStreams.put("logo", l_2(0, 1, "logo", "TEXT", null, false))
    columnsLiveStreams.put("categoryId", l_2(0, 1, "categoryId", "TEXT", null, true))
    columnsLiveStreams.put("categoryName", l_2(0, 1, "categoryName", "TEXT", null, true))
    columnsLiveStreams.put("added", l_2(0, 1, "added", "TEXT", null, false))
    val foreignKeysLiveStreams: LinkedHashSet<v3.m_2> = LinkedHashSet()
    foreignKeysLiveStreams.add(v3.m_2("accounts", "CASCADE", "NO ACTION", listOf("accountId"),
        listOf("id")))
    val indicesLiveStreams: LinkedHashSet<n_2> = LinkedHashSet()
    // live_streams has two indices here, one for each CREATE INDEX that a issues for this table.
    indicesLiveStreams.add(n_2("index_live_streams_accountId", false, listOf("accountId"), listOf("ASC")))
    indicesLiveStreams.add(n_2("index_live_streams_categoryId", false, listOf("categoryId"),
        listOf("ASC")))
    val infoLiveStreams: o = o("live_streams", columnsLiveStreams, foreignKeysLiveStreams, indicesLiveStreams)
    val existingLiveStreams: o = e_2.s(connection, "live_streams")
    if (!infoLiveStreams.equals(existingLiveStreams)) {
      return m_2("live_streams(com.altaro.app.tv.data.local.entity.LiveStreamEntity).\n"
              + " Expected:\n"
              + infoLiveStreams
              + "\n"
              + " Found:\n"
              + existingLiveStreams, false)
    }
    val columnsLiveCategoryCustomization: LinkedHashMap<String, l_2> = LinkedHashMap()
    // Positions 1 to 3 follow PRIMARY KEY(accountId, serverIdentityKey, categoryId), so accountId
    // is 1 here rather than 2 as in the catalog tables.
    columnsLiveCategoryCustomization.put("accountId", l_2(1, 1, "accountId", "INTEGER", null, true))
    columnsLiveCategoryCustomization.put("serverIdentityKey", l_2(2, 1, "serverIdentityKey", "TEXT", null, true))
    columnsLiveCategoryCustomization.put("categoryId", l_2(3, 1, "categoryId", "TEXT", null, true))
    columnsLiveCategoryCustomization.put("customOrder", l_2(0, 1, "customOrder", "INTEGER", null, true))
    columnsLiveCategoryCustomization.put("isHidden", l_2(0, 1, "isHidden", "INTEGER", null, true))
    columnsLiveCategoryCustomization.put("customName", l_2(0, 1, "customName", "TEXT", null, false))
    columnsLiveCategoryCustomization.put("isDeleted", l_2(0, 1, "isDeleted", "INTEGER", null, true))
    val foreignKeysLiveCategoryCustomization: LinkedHashSet<v3.m_2> = LinkedHashSet()
    foreignKeysLiveCategoryCustomization.add(v3.m_2("accounts", "CASCADE", "NO ACTION", listOf("accountId"),
        listOf("id")))
    val indicesLiveCategoryCustomization: LinkedHashSet<n_2> = LinkedHashSet()
    indicesLiveCategoryCustomization.add(n_2("index_live_category_customization_accountId", false, listOf("accountId"),
        listOf("ASC")))
    indicesLiveCategoryCustomization.add(n_2("index_live_category_customization_serverIdentityKey", false,
        listOf("serverIdentityKey"), listOf("ASC")))
    val infoLiveCategoryCustomization: o = o("live_category_customization", columnsLiveCategoryCustomization,
        foreignKeysLiveCategoryCustomization, indicesLiveCategoryCustomization)
    val existingLiveCategoryCustomization: o = e_2.s(connection, "live_category_customization")
    if (!infoLiveCategoryCustomization.equals(existingLiveCategoryCustomization)) {
      return m_2("live_category_customization(com.altaro.app.tv.data.local.entity.LiveCategoryCustomizationEntity).\n"
              + " Expected:\n"
              + infoLiveCategoryCustomization
              + "\n"
              + " Found:\n"
              + existingLiveCategoryCustomization, false)
    }
    val columnsLiveStreamCustomization: LinkedHashMap<String, l_2> = LinkedHashMap()
    // Four key columns take positions 1 to 4 in the order accountId, serverIdentityKey, streamId,
    // categoryId; streamUrl and logoUrl at the end are nullable, non-key columns.
    columnsLiveStreamCustomization.put("accountId", l_2(1, 1, "accountId", "INTEGER", null, true))
    columnsLiveStreamCustomization.put("serverIdentityKey", l_2(2, 1, "serverIdentityKey", "TEXT", null, true))
    columnsLiveStreamCustomization.put("streamId", l_2(3, 1, "streamId", "TEXT", null, true))
    columnsLiveStreamCustomization.put("categoryId", l_2(4, 1, "categoryId", "TEXT", null, true))
    columnsLiveStreamCustomization.put("customOrder", l_2(0, 1, "customOrder", "INTEGER", null, true))
    columnsLiveStreamCustomization.put("isHidden", l_2(0, 1, "isHidden", "INTEGER", null, true))
    columnsLiveStreamCustomization.put("customName", l_2(0, 1, "customName", "TEXT", null, false))
    columnsLiveStreamCustomization.put("isDeleted", l_2(0, 1, "isDeleted", "INTEGER", null, true))
    columnsLiveStreamCustomization.put("streamUrl", l_2(0, 1, "streamUrl", "TEXT", null, false))
    columnsLiveStreamCustomization.put("logoUrl", l_2(0, 1, "logoUrl", "TEXT", null, false))
    val foreignKeysLiveStreamCustomization: LinkedHashSet<v3.m_2> = LinkedHashSet()
    foreignKeysLiveStreamCustomization.add(v3.m_2("accounts", "CASCADE", "NO ACTION", listOf("accountId"),
        listOf("id")))
    val indicesLiveStreamCustomization: LinkedHashSet<n_2> = LinkedHashSet()
    indicesLiveStreamCustomization.add(n_2("index_live_stream_customization_accountId", false, listOf("accountId"),
        listOf("ASC")))
    indicesLiveStreamCustomization.add(n_2("index_live_stream_customization_serverIdentityKey", false,
        listOf("serverIdentityKey"), listOf("ASC")))
    // This table alone among the customization tables also indexes categoryId, matching the third
    // CREATE INDEX for it in a.
    indicesLiveStreamCustomization.add(n_2("index_live_stream_customization_categoryId", false,
        listOf("categoryId"), listOf("ASC")))
    val infoLiveStreamCustomization: o = o("live_stream_customization", columnsLiveStreamCustomization,
        foreignKeysLiveStreamCustomization, indicesLiveStreamCustomization)
    val existingLiveStreamCustomization: o = e_2.s(connection, "live_stream_customization")
    if (!infoLiveStreamCustomization.equals(existingLiveStreamCustomization)) {
      return m_2("live_stream_customization(com.altaro.app.tv.data.local.entity.LiveStreamCustomizationEntity).\n"
              + " Expected:\n"
              + infoLiveStreamCustomization
              + "\n"
              + " Found:\n"
              + existingLiveStreamCustomization, false)
    }
    // movie_categories and series_categories have the same key and index layout as
    // live_categories, just without the count column.
    val columnsMovieCategories: LinkedHashMap<String, l_2> = LinkedHashMap()
    columnsMovieCategories.put("id", l_2(1, 1, "id", "TEXT", null, true))
    columnsMovieCategories.put("accountId", l_2(2, 1, "accountId", "INTEGER", null, true))
    columnsMovieCategories.put("name", l_2(0, 1, "name", "TEXT", null, true))
    val foreignKeysMovieCategories: LinkedHashSet<v3.m_2> = LinkedHashSet()
    foreignKeysMovieCategories.add(v3.m_2("accounts", "CASCADE", "NO ACTION", listOf("accountId"),
        listOf("id")))
    val indicesMovieCategories: LinkedHashSet<n_2> = LinkedHashSet()
    indicesMovieCategories.add(n_2("index_movie_categories_accountId", false, listOf("accountId"),
        listOf("ASC")))
    val infoMovieCategories: o = o("movie_categories", columnsMovieCategories, foreignKeysMovieCategories,
        indicesMovieCategories)
    val existingMovieCategories: o = e_2.s(connection, "movie_categories")
    if (!infoMovieCategories.equals(existingMovieCategories)) {
      return m_2("movie_categories(com.altaro.app.tv.data.local.entity.MovieCategoryEntity).\n"
              + " Expected:\n"
              + infoMovieCategories
              + "\n"
              + " Found:\n"
              + existingMovieCategories, false)
    }
    // movie_streams mirrors live_streams except that it has no categoryName column.
    val columnsMovieStreams: LinkedHashMap<String, l_2> = LinkedHashMap()
    columnsMovieStreams.put("id", l_2(1, 1, "id", "TEXT", null, true))
    columnsMovieStreams.put("accountId", l_2(2, 1, "accountId", "INTEGER", null, true))
    columnsMovieStreams.put("title", l_2(0, 1, "title", "TEXT", null, true))
    columnsMovieStreams.put("streamUrl", l_2(0, 1, "streamUrl", "TEXT", null, true))
    columnsMovieStreams.put("logo", l_2(0, 1, "logo", "TEXT", null, false))
    columnsMovieStreams.put("categoryId", l_2(0, 1, "categoryId", "TEXT", null, true))
    columnsMovieStreams.put("added", l_2(0, 1, "added", "TEXT", null, false))
    val foreignKeysMovieStreams: LinkedHashSet<v3.m_2> = LinkedHashSet()
    foreignKeysMovieStreams.add(v3.m_2("accounts", "CASCADE", "NO ACTION", listOf("accountId"),
        listOf("id")))
    val indicesMovieStreams: LinkedHashSet<n_2> = LinkedHashSet()
    indicesMovieStreams.add(n_2("index_movie_streams_accountId", false, listOf("accountId"), listOf("ASC")))
    indicesMovieStreams.add(n_2("index_movie_streams_categoryId", false, listOf("categoryId"),
        listOf("ASC")))
    val infoMovieStreams: o = o("movie_streams", columnsMovieStreams, foreignKeysMovieStreams, indicesMovieStreams)
    val existingMovieStreams: o = e_2.s(connection, "movie_streams")
    if (!infoMovieStreams.equals(existingMovieStreams)) {
      return m_2("movie_streams(com.altaro.app.tv.data.local.entity.MovieStreamEntity).\n"
              + " Expected:\n"
              + infoMovieStreams
              + "\n"
              + " Found:\n"
              + existingMovieStreams, false)
    }
    val columnsSeriesCategories: LinkedHashMap<String, l_2> = LinkedHashMap()
    columnsSeriesCategories.put("id", l_2(1, 1, "id", "TEXT", null, true))
    columnsSeriesCategories.put("accountId", l_2(2, 1, "accountId", "INTEGER", null, true))
    columnsSeriesCategories.put("name", l_2(0, 1, "name", "TEXT", null, true))
    val foreignKeysSeriesCategories: LinkedHashSet<v3.m_2> = LinkedHashSet()
    foreignKeysSeriesCategories.add(v3.m_2("accounts", "CASCADE", "NO ACTION", listOf("accountId"),
        listOf("id")))
    val indicesSeriesCategories: LinkedHashSet<n_2> = LinkedHashSet()
    indicesSeriesCategories.add(n_2("index_series_categories_accountId", false, listOf("accountId"),
        listOf("ASC")))
    val infoSeriesCategories: o = o("series_categories", columnsSeriesCategories, foreignKeysSeriesCategories,
        indicesSeriesCategories)
    val existingSeriesCategories: o = e_2.s(connection, "series_categories")
    if (!infoSeriesCategories.equals(existingSeriesCategories)) {
      return m_2("series_categories(com.altaro.app.tv.data.local.entity.SeriesCategoryEntity).\n"
              + " Expected:\n"
              + infoSeriesCategories
              + "\n"
              + " Found:\n"
              + existingSeriesCategories, false)
    }
    // series uses name and cover where the stream tables use title, streamUrl and logo, and keeps
    // the same two indices as the stream tables.
    val columnsSeries: LinkedHashMap<String, l_2> = LinkedHashMap()
    columnsSeries.put("id", l_2(1, 1, "id", "TEXT", null, true))
    columnsSeries.put("accountId", l_2(2, 1, "accountId", "INTEGER", null, true))
    columnsSeries.put("name", l_2(0, 1, "name", "TEXT", null, true))
    columnsSeries.put("cover", l_2(0, 1, "cover", "TEXT", null, false))
    columnsSeries.put("categoryId", l_2(0, 1, "categoryId", "TEXT", null, true))
    columnsSeries.put("added", l_2(0, 1, "added", "TEXT", null, false))
    val foreignKeysSeries: LinkedHashSet<v3.m_2> = LinkedHashSet()
    foreignKeysSeries.add(v3.m_2("accounts", "CASCADE", "NO ACTION", listOf("accountId"), listOf("id")))
    val indicesSeries: LinkedHashSet<n_2> = LinkedHashSet()
    indicesSeries.add(n_2("index_series_accountId", false, listOf("accountId"), listOf("ASC")))
    indicesSeries.add(n_2("index_series_categoryId", false, listOf("categoryId"), listOf("ASC")))
    val infoSeries: o = o("series", columnsSeries, foreignKeysSeries, indicesSeries)
    val existingSeries: o = e_2.s(connection, "series")
    if (!infoSeries.equals(existingSeries)) {
      return m_2("series(com.altaro.app.tv.data.local.entity.SeriesEntity).\n"
              + " Expected:\n"
              + infoSeries
              + "\n"
              + " Found:\n"
              + existingSeries, false)
    }
    val columnsVodCategoryCustomization: LinkedHashMap<String, l_2> = LinkedHashMap()
    columnsVodCategoryCustomization.put("accountId", l_2(1, 1, "accountId", "INTEGER", null, true))
    columnsVodCategoryCustomization.put("serverIdentityKey", l_2(2, 1, "serverIdentityKey", "TEXT", null, true))
    columnsVodCategoryCustomization.put("categoryId", l_2(3, 1, "categoryId", "TEXT", null, true))
    // contentType at position 4 is the only key difference from live_category_customization, and
    // the two indices match that table's as well.
    columnsVodCategoryCustomization.put("contentType", l_2(4, 1, "contentType", "TEXT", null, true))
    columnsVodCategoryCustomization.put("customOrder", l_2(0, 1, "customOrder", "INTEGER", null, true))
    columnsVodCategoryCustomization.put("isHidden", l_2(0, 1, "isHidden", "INTEGER", null, true))
    columnsVodCategoryCustomization.put("customName", l_2(0, 1, "customName", "TEXT", null, false))
    columnsVodCategoryCustomization.put("isDeleted", l_2(0, 1, "isDeleted", "INTEGER", null, true))
    val foreignKeysVodCategoryCustomization: LinkedHashSet<v3.m_2> = LinkedHashSet()
    foreignKeysVodCategoryCustomization.add(v3.m_2("accounts", "CASCADE", "NO ACTION", listOf("accountId"),
        listOf("id")))
    val indicesVodCategoryCustomization: LinkedHashSet<n_2> = LinkedHashSet()
    indicesVodCategoryCustomization.add(n_2("index_vod_category_customization_accountId", false, listOf("accountId"),
        listOf("ASC")))
    indicesVodCategoryCustomization.add(n_2("index_vod_category_customization_serverIdentityKey", false,
        listOf("serverIdentityKey"), listOf("ASC")))
    val infoVodCategoryCustomization: o = o("vod_category_customization", columnsVodCategoryCustomization,
        foreignKeysVodCategoryCustomization, indicesVodCategoryCustomization)
    val existingVodCategoryCustomization: o = e_2.s(connection, "vod_category_customization")
    // As the last table checked, its failure message appears only when all twelve earlier tables
    // matched.
    if (!infoVodCategoryCustomization.equals(existingVodCategoryCustomization)) {
      return m_2("vod_category_customization(com.altaro.app.tv.data.local.entity.VodCategoryCustomizationEntity).\n"
              + " Expected:\n"
              + infoVodCategoryCustomization
              + "\n"
              + " Found:\n"
              + existingVodCategoryCustomization, false)
    }
    // Reached only after all thirteen comparisons have succeeded; the null message goes with true.
    return m_2(null, true)
  }
}
