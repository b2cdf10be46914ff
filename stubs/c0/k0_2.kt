// Stand-in for Compose's minified PersistentCompositionLocalMap; it is androidx.compose.runtime.CompositionLocalMap.
package c0

typealias k0_2 = androidx.compose.runtime.CompositionLocalMap
