/*
 * Lazy list item content that draws a CategoryItemPlaceholder for each index it is given.
 */
package app.movies.categories

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

val ItemComposable: @Composable LazyItemScope.(Int) -> Unit = { index ->
    CategoryItemPlaceholder(index)
}
