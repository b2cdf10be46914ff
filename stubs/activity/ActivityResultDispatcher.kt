// Stand-in for the invented name activity.ActivityResultDispatcher: androidx.activity's ActivityResultRegistry (issue 21).
package activity

typealias ActivityResultDispatcher = androidx.activity.result.ActivityResultRegistry
