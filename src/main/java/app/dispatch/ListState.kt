package app.dispatch

/** The category column's scroll state, as FavoritesLauncher names it. */
typealias ListState = androidx.compose.foundation.lazy.LazyListState
