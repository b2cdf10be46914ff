// Stand-in for the invented name activity.ActivityResultDispatcher: androidx.activity's ActivityResultRegistry.
package activity

typealias ActivityResultDispatcher = androidx.activity.result.ActivityResultRegistry
