// Stand-in for Compose's minified BiasAlignment; it is androidx.compose.ui.Alignment.
package q0

typealias h_2 = androidx.compose.ui.Alignment
