/*
 * Builds application-wide objects for a Hilt singleton component, picking which one from the
 * integer id given at construction. Each call to get either constructs the object for that id or,
 * for id 1, fetches and configures the default Firestore instance. Dependencies come from the
 * component's singletonProvider fields and its application context module, cast to the type each
 * constructor expects. Any id outside 0 to 9 throws AssertionError.
 */
package app.di

import androidx.room.Room
import app.localserver.LocalServer
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreSettings
import com.google.firebase.firestore.MemoryCacheSettings
import com.altaro.app.tv.data.local.AppDatabase
import com.altaro.app.tv.data.remote.ActivationManager
import com.altaro.app.tv.data.remote.FirebaseSyncManager
import com.altaro.app.tv.data.remote.RemoteConfigManager
import com.altaro.app.tv.data.remote.RemoteMessageManager
import com.altaro.app.tv.data.repository.AccountRepository
import com.altaro.app.tv.data.repository.ContentRepository
import com.altaro.app.tv.data.repository.WatchHistoryRepository
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.Factory

/**
 * The id is fixed for the life of this factory, so one BindingProvider always yields the same kind
 * of object; the component gives access to the context module and the other providers.
 */
class BindingProvider(val component: SingletonComponentImpl, val id: Int) : Factory<Any> {
	override fun get(): Any = when (id) {
		// A cast like `as FirebaseFirestore` throws ClassCastException if that provider returns a
		// different type.
		0 -> ActivationManager(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), component.singletonProvider0.get() as FirebaseFirestore)

		1 -> {
			val firestore = FirebaseFirestore.getInstance()
			// In-memory cache only, no persistent local cache
			val settings = FirebaseFirestoreSettings.Builder().setLocalCacheSettings(MemoryCacheSettings.newBuilder().build()).build()
			// Firestore rejects a settings change once the instance has started being used, so
			// this branch must run before any other Firestore call.
			firestore.setFirestoreSettings(settings)
			firestore
		}

		2 -> FirebaseSyncManager(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), component.singletonProvider3.get() as AccountRepository, component.singletonProvider0.get() as FirebaseFirestore, component.singletonProvider1.get() as ActivationManager)
		// Only the account DAO is passed on; the database object itself is not kept.
		3 -> AccountRepository((component.singletonProvider2.get() as AppDatabase).accountDao())
		// Renaming "altaro_db" opens a new, empty database file. Migrations only cover versions 4
		// to 11. Room throws when it opens an older file, because there is no destructive
		// fallback.
		4 -> Room.databaseBuilder(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), AppDatabase::class.java, "altaro_db")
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

		// This is the only branch that takes no dependencies.
		5 -> RemoteConfigManager()
		6 -> WatchHistoryRepository((component.singletonProvider2.get() as AppDatabase).watchHistoryDao())
		// The database provider is read once per DAO, five times in total, and the context is
		// passed last.
		7 -> ContentRepository(component.singletonProvider3.get() as AccountRepository, component.singletonProvider1.get() as ActivationManager, (component.singletonProvider2.get() as AppDatabase).seriesDao(), (component.singletonProvider2.get() as AppDatabase).watchHistoryDao(), (component.singletonProvider2.get() as AppDatabase).liveStreamDao(), (component.singletonProvider2.get() as AppDatabase).movieDao(), (component.singletonProvider2.get() as AppDatabase).vodCustomizationDao(), ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule))
		8 -> RemoteMessageManager(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), component.singletonProvider0.get() as FirebaseFirestore, component.singletonProvider1.get() as ActivationManager)
		// The local server is built from the application context and the account repository alone.
		9 -> LocalServer(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), component.singletonProvider3.get() as AccountRepository)
		else -> throw AssertionError(this.id)
	}
}
