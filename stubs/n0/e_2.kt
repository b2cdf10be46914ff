// Stand-in for Compose's minified SaveableStateRegistry; it is androidx.compose.runtime.saveable.SaveableStateRegistry.
package n0

typealias e_2 = androidx.compose.runtime.saveable.SaveableStateRegistry
