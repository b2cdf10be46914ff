// Stand-in for Compose's minified BiasAlignment.Horizontal; it is androidx.compose.ui.Alignment.Horizontal.
package q0

typealias f_2 = androidx.compose.ui.Alignment.Horizontal
