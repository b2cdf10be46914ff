// Stand-in for Compose's minified Modifier; it is androidx.compose.ui.Modifier.
package q0

typealias p_2 = androidx.compose.ui.Modifier
