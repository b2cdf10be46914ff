// Stand-in that compiles and never runs: Firestore's auth User; a type only, for app/tasks/MultiTaskRunnable.
package com.google.firebase.firestore.auth

class User
