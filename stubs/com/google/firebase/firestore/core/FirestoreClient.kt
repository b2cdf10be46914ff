// Stand-in that compiles and never runs: Firestore's client lambdas and activity scope, for app/tasks/MultiTaskRunnable.
package com.google.firebase.firestore.core

import android.app.Activity
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.firestore.auth.User

class FirestoreClient {
    companion object {
        @JvmStatic fun s(client: FirestoreClient, source: TaskCompletionSource<*>) {}
        @JvmStatic fun u(client: FirestoreClient, user: User) {}
        @JvmStatic fun q(mutations: List<Nothing>, client: FirestoreClient) {}
    }
}

object ActivityScope {
    @JvmStatic fun a(activity: Activity, callback: Runnable) {}
}
