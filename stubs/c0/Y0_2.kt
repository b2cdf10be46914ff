// Stand-in for Compose's minified State; it is androidx.compose.runtime.State.
package c0

typealias Y0_2<T> = androidx.compose.runtime.State<T>
