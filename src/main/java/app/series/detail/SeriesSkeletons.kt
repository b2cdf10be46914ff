package app.series.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/** The series category column's row while the first categories load (SeriesLazyColumnContent): a [ShimmerItem]. */
object SeriesSkeletons {
    val loadingItem: @Composable LazyItemScope.() -> Unit = { ShimmerItem() }
}
