package com.altaro.app.tv.data.local

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import app.customization.dao.AccountDao
import app.customization.dao.AccountDao_Impl
import app.customization.dao.FavoriteDao2
import app.customization.dao.FavoriteDao2_Impl
import app.customization.dao.LiveCustomizationDao
import app.customization.dao.LiveCustomizationDao_Impl
import app.customization.dao.LiveDao
import app.customization.dao.LiveDao_Impl
import app.customization.dao.SeriesPosterDao
import app.customization.dao.SeriesPosterDao_Impl
import app.customization.dao.VodCustomizationDao
import app.customization.dao.VodCustomizationDao_Impl
import app.customization.dao.VodDao
import app.customization.dao.VodDao_Impl
import app.customization.dao.WatchHistoryDao
import app.customization.dao.WatchHistoryDao_Impl
import app.database.schema.AppDatabaseOpenDelegate
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class AppDatabase_Impl : AppDatabase() {
  private val _accountDao: Lazy<AccountDao> = lazy {
    AccountDao_Impl(this)
  }

  private val _vodCustomizationDao: Lazy<VodCustomizationDao> = lazy {
    VodCustomizationDao_Impl(this)
  }

  private val _liveCustomizationDao: Lazy<LiveCustomizationDao> = lazy {
    LiveCustomizationDao_Impl(this)
  }

  private val _liveDao: Lazy<LiveDao> = lazy {
    LiveDao_Impl(this)
  }

  private val _vodDao: Lazy<VodDao> = lazy {
    VodDao_Impl(this)
  }

  private val _watchHistoryDao: Lazy<WatchHistoryDao> = lazy {
    WatchHistoryDao_Impl(this)
  }

  private val _favoriteDao: Lazy<FavoriteDao2> = lazy {
    FavoriteDao2_Impl(this)
  }

  private val _seriesPosterDao: Lazy<SeriesPosterDao> = lazy {
    SeriesPosterDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = AppDatabaseOpenDelegate(this)
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "accounts", "favorites",
        "watch_history", "series_posters", "live_categories", "live_streams",
        "live_category_customization", "live_stream_customization", "movie_categories",
        "movie_streams", "series_categories", "series", "vod_category_customization")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap[AccountDao::class] = emptyList()
    _typeConvertersMap[FavoriteDao2::class] = emptyList()
    _typeConvertersMap[WatchHistoryDao::class] = emptyList()
    _typeConvertersMap[SeriesPosterDao::class] = emptyList()
    _typeConvertersMap[LiveDao::class] = emptyList()
    _typeConvertersMap[LiveCustomizationDao::class] = emptyList()
    _typeConvertersMap[VodDao::class] = emptyList()
    _typeConvertersMap[VodCustomizationDao::class] = emptyList()
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun accountDao(): AccountDao = _accountDao.value

  public override fun vodCustomizationDao(): VodCustomizationDao = _vodCustomizationDao.value

  public override fun liveCustomizationDao(): LiveCustomizationDao = _liveCustomizationDao.value

  public override fun liveDao(): LiveDao = _liveDao.value

  public override fun watchHistoryDao(): WatchHistoryDao = _watchHistoryDao.value

  public override fun vodDao(): VodDao = _vodDao.value

  public override fun favoriteDao(): FavoriteDao2 = _favoriteDao.value

  public override fun seriesPosterDao(): SeriesPosterDao = _seriesPosterDao.value
}
