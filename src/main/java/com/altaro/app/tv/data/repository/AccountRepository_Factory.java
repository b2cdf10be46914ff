/*
 * Builds AccountRepository objects. get() fetches an AccountDao from the stored provider each time
 * and wraps it in a new repository through newInstance.
 */
package com.altaro.app.tv.data.repository;

import E5.a_2;

import app.customization.dao.AccountDao;

import l5.c_2;

public final class AccountRepository_Factory implements c_2 {
    private final a_2 accountDaoProvider;

    public AccountRepository_Factory(a_2 provider) {
        this.accountDaoProvider = provider;
    }

    public static AccountRepository_Factory create(a_2 provider) {
        return new AccountRepository_Factory(provider);
    }

    public static AccountRepository newInstance(AccountDao accountDao) {
        return new AccountRepository(accountDao);
    }

    @Override
    public AccountRepository get() {
        // The cast fails with a ClassCastException if the provider yields anything other than an
        // AccountDao.
        return newInstance((AccountDao) this.accountDaoProvider.get());
    }
}
