// Stand-in for Compose's minified ExitTransition; it is androidx.compose.animation.ExitTransition.
package r

typealias M_2 = androidx.compose.animation.ExitTransition
