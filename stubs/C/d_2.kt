// Stand-in for Compose's minified LazyItemScope; it is androidx.compose.foundation.lazy.LazyItemScope.
package C

typealias d_2 = androidx.compose.foundation.lazy.LazyItemScope
