// Stand-in for Compose's minified Saver; it is androidx.compose.runtime.saveable.Saver.
package n0

typealias i_2 = androidx.compose.runtime.saveable.Saver<Any?, Any>
