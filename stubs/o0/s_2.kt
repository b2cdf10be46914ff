// Stand-in for Compose's minified SnapshotStateMap; it is androidx.compose.runtime.snapshots.SnapshotStateMap.
package o0

typealias s_2<K, V> = androidx.compose.runtime.snapshots.SnapshotStateMap<K, V>
