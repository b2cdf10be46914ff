// Stand-in for Compose's minified LazyListScope; it is androidx.compose.foundation.lazy.LazyListScope.
package C

typealias k_2 = androidx.compose.foundation.lazy.LazyListScope
