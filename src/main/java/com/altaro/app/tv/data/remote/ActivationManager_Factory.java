/*
 * Builds ActivationManager objects from two stored providers. The constructor and create only keep
 * those providers. Each get() call asks them for a Context and a FirebaseFirestore and passes both
 * to newInstance, so every call returns a new manager.
 */
package com.altaro.app.tv.data.remote;

import android.content.Context;

import com.google.firebase.firestore.FirebaseFirestore;

import E5.a_2;

import l5.c_2;

public final class ActivationManager_Factory implements c_2 {
    private final a_2 contextProvider;
    private final a_2 dbProvider;

    /**
     * Order matters: the first provider must yield the Context and the second the
     * FirebaseFirestore, because get() casts them that way.
     */
    public ActivationManager_Factory(a_2 provider, a_2 provider2) {
        this.contextProvider = provider;
        this.dbProvider = provider2;
    }

    public static ActivationManager_Factory create(a_2 provider, a_2 provider2) {
        return new ActivationManager_Factory(provider, provider2);
    }

    public static ActivationManager newInstance(Context context, FirebaseFirestore firebaseFirestore) {
        return new ActivationManager(context, firebaseFirestore);
    }

    @Override
    public ActivationManager get() {
        return newInstance((Context) this.contextProvider.get(), (FirebaseFirestore) this.dbProvider.get());
    }
}
