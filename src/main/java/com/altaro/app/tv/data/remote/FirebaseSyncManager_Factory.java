/*
 * Builds FirebaseSyncManager objects from four stored providers. Nothing is requested from the
 * providers until get() runs. Then each provider is asked for one dependency, the result is cast
 * to its expected type, and all four go to newInstance, which creates a new manager on every call.
 */
package com.altaro.app.tv.data.remote;

import android.content.Context;

import com.google.firebase.firestore.FirebaseFirestore;
import com.altaro.app.tv.data.repository.AccountRepository;

import E5.a_2;

import l5.c_2;

public final class FirebaseSyncManager_Factory implements c_2 {
    private final a_2 accountRepositoryProvider;
    private final a_2 activationManagerProvider;
    private final a_2 contextProvider;
    private final a_2 firestoreProvider;

    /**
     * Arguments are taken in the order Context, AccountRepository, FirebaseFirestore,
     * ActivationManager, not in the order the fields are declared. Callers must follow this order.
     */
    public FirebaseSyncManager_Factory(a_2 provider, a_2 provider2, a_2 provider3, a_2 provider4) {
        this.contextProvider = provider;
        this.accountRepositoryProvider = provider2;
        this.firestoreProvider = provider3;
        this.activationManagerProvider = provider4;
    }

    public static FirebaseSyncManager_Factory create(a_2 provider, a_2 provider2, a_2 provider3, a_2 provider4) {
        return new FirebaseSyncManager_Factory(provider, provider2, provider3, provider4);
    }

    public static FirebaseSyncManager newInstance(Context context, AccountRepository accountRepository, FirebaseFirestore firebaseFirestore, ActivationManager activationManager) {
        return new FirebaseSyncManager(context, accountRepository, firebaseFirestore, activationManager);
    }

    @Override
    public FirebaseSyncManager get() {
        // A provider that returns an object of the wrong type fails here with a
        // ClassCastException, not when the factory is built.
        return newInstance((Context) this.contextProvider.get(), (AccountRepository) this.accountRepositoryProvider.get(), (FirebaseFirestore) this.firestoreProvider.get(), (ActivationManager) this.activationManagerProvider.get());
    }
}
