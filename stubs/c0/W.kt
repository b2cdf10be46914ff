// Stand-in for Compose's minified MutableState; it is androidx.compose.runtime.MutableState.
package c0

typealias W = androidx.compose.runtime.MutableState<Any?>
