/*
 * Builds FavoriteRepository objects. get() asks the stored provider for a FavoriteDao2 and passes
 * it to newInstance, which creates a new repository on every call.
 */
package com.altaro.app.tv.data.repository;

import E5.a_2;

import app.customization.dao.FavoriteDao2;

import l5.c_2;

public final class FavoriteRepository_Factory implements c_2 {
    private final a_2 favoriteDaoProvider;

    public FavoriteRepository_Factory(a_2 provider) {
        this.favoriteDaoProvider = provider;
    }

    public static FavoriteRepository_Factory create(a_2 provider) {
        return new FavoriteRepository_Factory(provider);
    }

    public static FavoriteRepository newInstance(FavoriteDao2 favoriteDao2) {
        return new FavoriteRepository(favoriteDao2);
    }

    @Override
    public FavoriteRepository get() {
        // A provider that returns a different DAO type fails here with a ClassCastException.
        return newInstance((FavoriteDao2) this.favoriteDaoProvider.get());
    }
}
