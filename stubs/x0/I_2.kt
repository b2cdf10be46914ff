// Stand-in for Compose's minified Shape; it is androidx.compose.ui.graphics.Shape.
package x0

typealias I_2 = androidx.compose.ui.graphics.Shape
