package app.di

import android.content.Context
import androidx.room.Room
import app.localserver.LocalServer
import com.altaro.app.tv.data.local.AppDatabase
import com.altaro.app.tv.data.remote.ActivationManager
import com.altaro.app.tv.data.repository.AccountRepository
import com.altaro.app.tv.data.repository.ContentRepository
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreSettings
import com.google.firebase.firestore.MemoryCacheSettings
import com.altaro.app.tv.data.repository.FavoriteRepository
import com.altaro.app.tv.data.repository.WatchHistoryRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The app's bindings, as BindingProvider makes them.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    // Renaming "altaro_db" opens a new, empty database file. Migrations only cover versions 4
    // to 11. Room throws when it opens an older file, because there is no destructive fallback.
    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, "altaro_db")
            .addMigrations(
                AppDatabase.MIGRATION_4_5,
                AppDatabase.MIGRATION_5_6,
                AppDatabase.MIGRATION_6_7,
                AppDatabase.MIGRATION_7_8,
                AppDatabase.MIGRATION_8_9,
                AppDatabase.MIGRATION_9_10,
                AppDatabase.MIGRATION_10_11
            )
            .build()

    @Provides
    @Singleton
    fun provideFirestore(): FirebaseFirestore {
        val firestore = FirebaseFirestore.getInstance()
        // In-memory cache only, no persistent local cache
        val settings = FirebaseFirestoreSettings.Builder().setLocalCacheSettings(MemoryCacheSettings.newBuilder().build()).build()
        // Firestore settings can only be set before the instance is first used, so this
        // provider has to be the first to touch the shared instance.
        firestore.setFirestoreSettings(settings)
        return firestore
    }

    @Provides
    @Singleton
    fun provideAccountRepository(db: AppDatabase): AccountRepository = AccountRepository(db.accountDao())

    @Provides
    @Singleton
    fun provideWatchHistoryRepository(db: AppDatabase): WatchHistoryRepository = WatchHistoryRepository(db.watchHistoryDao())

    @Provides
    @Singleton
    fun provideFavoriteRepository(db: AppDatabase): FavoriteRepository = FavoriteRepository(db.favoriteDao())

    @Provides
    @Singleton
    fun provideContentRepository(
        accountRepository: AccountRepository,
        activationManager: ActivationManager,
        db: AppDatabase,
        @ApplicationContext context: Context
    ): ContentRepository = ContentRepository(
        accountRepository, activationManager, db.seriesPosterDao(), db.liveDao(), db.liveCustomizationDao(),
        db.vodDao(), db.vodCustomizationDao(), context
    )

    @Provides
    @Singleton
    fun provideLocalServer(@ApplicationContext context: Context, accountRepository: AccountRepository): LocalServer =
        LocalServer(context, accountRepository)
}
