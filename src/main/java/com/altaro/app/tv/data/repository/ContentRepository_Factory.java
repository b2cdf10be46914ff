/*
 * Builds ContentRepository objects from eight stored providers. These cover account data,
 * activation, series posters, live and VOD content with their customization DAOs, and a Context.
 * No dependency is requested until get() runs. Then all eight are fetched, cast and passed to
 * newInstance, and every call produces a new repository.
 */
package com.altaro.app.tv.data.repository;

import E5.a_2;

import app.customization.dao.SeriesPosterDao;
import app.customization.dao.VodDao;
import app.customization.dao.VodCustomizationDao;
import app.customization.dao.LiveCustomizationDao;
import app.customization.dao.LiveDao;

import android.content.Context;

import com.altaro.app.tv.data.remote.ActivationManager;

import l5.c_2;

public final class ContentRepository_Factory implements c_2 {
    private final a_2 accountRepositoryProvider;
    private final a_2 activationManagerProvider;
    private final a_2 contextProvider;
    private final a_2 liveCustomizationDaoProvider;
    private final a_2 liveDaoProvider;
    private final a_2 seriesPosterDaoProvider;
    private final a_2 vodCustomizationDaoProvider;
    private final a_2 vodDaoProvider;

    /**
     * Constructor order is AccountRepository, ActivationManager, SeriesPosterDao, LiveDao,
     * LiveCustomizationDao, VodDao, VodCustomizationDao, Context. The Context comes last here,
     * while the other factories take it first. A swapped argument is not caught until get() casts
     * it.
     */
    public ContentRepository_Factory(a_2 provider, a_2 provider2, a_2 provider3, a_2 provider4, a_2 provider5, a_2 provider6, a_2 provider7, a_2 provider8) {
        this.accountRepositoryProvider = provider;
        this.activationManagerProvider = provider2;
        this.seriesPosterDaoProvider = provider3;
        this.liveDaoProvider = provider4;
        this.liveCustomizationDaoProvider = provider5;
        this.vodDaoProvider = provider6;
        this.vodCustomizationDaoProvider = provider7;
        this.contextProvider = provider8;
    }

    public static ContentRepository_Factory create(a_2 provider, a_2 provider2, a_2 provider3, a_2 provider4, a_2 provider5, a_2 provider6, a_2 provider7, a_2 provider8) {
        return new ContentRepository_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    /**
     * The static method lets a caller build the repository directly from ready objects, without
     * going through any providers.
     */
    public static ContentRepository newInstance(AccountRepository accountRepository, ActivationManager activationManager, SeriesPosterDao seriesPosterDao, LiveDao liveDao, LiveCustomizationDao liveCustomizationDao, VodDao vodDao, VodCustomizationDao vodCustomizationDao, Context context) {
        return new ContentRepository(accountRepository, activationManager, seriesPosterDao, liveDao, liveCustomizationDao, vodDao, vodCustomizationDao, context);
    }

    @Override
    public ContentRepository get() {
        // Each provider is called once per get(), so any provider that returns a new object yields
        // a new dependency for each repository.
        return newInstance((AccountRepository) this.accountRepositoryProvider.get(), (ActivationManager) this.activationManagerProvider.get(), (SeriesPosterDao) this.seriesPosterDaoProvider.get(), (LiveDao) this.liveDaoProvider.get(), (LiveCustomizationDao) this.liveCustomizationDaoProvider.get(), (VodDao) this.vodDaoProvider.get(), (VodCustomizationDao) this.vodCustomizationDaoProvider.get(), (Context) this.contextProvider.get());
    }
}
