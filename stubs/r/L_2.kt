// Stand-in for Compose's minified EnterTransition; it is androidx.compose.animation.EnterTransition.
package r

typealias L_2 = androidx.compose.animation.EnterTransition
