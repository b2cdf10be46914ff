/*
 * Builds RemoteMessageManager objects from three stored providers. get() requests a Context, a
 * FirebaseFirestore and an ActivationManager, casts each one, and hands them to newInstance, which
 * returns a new manager per call.
 */
package com.altaro.app.tv.data.remote;

import android.content.Context;

import com.google.firebase.firestore.FirebaseFirestore;

import E5.a_2;

import l5.c_2;

public final class RemoteMessageManager_Factory implements c_2 {
    private final a_2 activationManagerProvider;
    private final a_2 contextProvider;
    private final a_2 firestoreProvider;

    /**
     * Expected order is Context, FirebaseFirestore, ActivationManager. Swapping two providers
     * would surface as a ClassCastException in get().
     */
    public RemoteMessageManager_Factory(a_2 provider, a_2 provider2, a_2 provider3) {
        this.contextProvider = provider;
        this.firestoreProvider = provider2;
        this.activationManagerProvider = provider3;
    }

    public static RemoteMessageManager_Factory create(a_2 provider, a_2 provider2, a_2 provider3) {
        return new RemoteMessageManager_Factory(provider, provider2, provider3);
    }

    public static RemoteMessageManager newInstance(Context context, FirebaseFirestore firebaseFirestore, ActivationManager activationManager) {
        return new RemoteMessageManager(context, firebaseFirestore, activationManager);
    }

    @Override
    public RemoteMessageManager get() {
        // The providers are asked in the same sequence as the constructor arguments, so any side
        // effects of their get() calls occur in that order.
        return newInstance((Context) this.contextProvider.get(), (FirebaseFirestore) this.firestoreProvider.get(), (ActivationManager) this.activationManagerProvider.get());
    }
}
