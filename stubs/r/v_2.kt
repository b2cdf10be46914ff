// Stand-in for Compose's minified AnimatedVisibilityScope; it is androidx.compose.animation.AnimatedVisibilityScope.
package r

typealias v_2 = androidx.compose.animation.AnimatedVisibilityScope
