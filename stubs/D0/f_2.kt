// Stand-in for Compose's minified ImageVector; it is androidx.compose.ui.graphics.vector.ImageVector.
package D0

typealias f_2 = androidx.compose.ui.graphics.vector.ImageVector
