/*
 * Builds WatchHistoryRepository objects. get() pulls a WatchHistoryDao from the stored provider
 * and passes it to newInstance, so each call yields a separate repository around that DAO.
 */
package com.altaro.app.tv.data.repository;

import E5.a_2;

import app.customization.dao.WatchHistoryDao;

import l5.c_2;

public final class WatchHistoryRepository_Factory implements c_2 {
    private final a_2 watchHistoryDaoProvider;

    public WatchHistoryRepository_Factory(a_2 provider) {
        this.watchHistoryDaoProvider = provider;
    }

    public static WatchHistoryRepository_Factory create(a_2 provider) {
        return new WatchHistoryRepository_Factory(provider);
    }

    public static WatchHistoryRepository newInstance(WatchHistoryDao watchHistoryDao) {
        return new WatchHistoryRepository(watchHistoryDao);
    }

    @Override
    public WatchHistoryRepository get() {
        // The provider is queried on every get(), not once at construction time.
        return newInstance((WatchHistoryDao) this.watchHistoryDaoProvider.get());
    }
}
