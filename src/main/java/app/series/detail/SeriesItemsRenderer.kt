/*
 * Draws loading placeholders in lazy lists and grids. The mode chosen at construction picks
 * ShimmerItem for 0 and ShimmerMediaCard otherwise, in either scope. The constructor is private,
 * so only the two companion instances exist. Each companion lambda takes its scope and composer as
 * untyped arguments, casts them, and runs the matching invoke inside compose. A wrong scope type
 * fails with ClassCastException.
 */
package app.series.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import c0.compose
import c0.q_2

/**
 * Marcadores de carga para los items: 0 = lista (ShimmerItem en LazyItemScope),
 * 1 = cuadrícula (ShimmerMediaCard en LazyGridItemScope).
 */
class SeriesItemsRenderer private constructor(private val mode: Int) {
    companion object {
        val CATEGORY_ITEMS = SeriesItemsRenderer(0)
        val SECONDARY_ITEMS = SeriesItemsRenderer(1)

        /** ComposableSingletons' bodies: lambda2 a list's placeholder item, lambda3 and gridItemContent a grid's */
        @JvmField
        val lambda2Content: Any = { scope: Any?, composer: Any?, _: Any? ->
            (composer as q_2).compose { with(CATEGORY_ITEMS) { (scope as LazyItemScope).invoke() } }
        }
        @JvmField
        val lambda3Content: Any = { scope: Any?, composer: Any?, _: Any? ->
            (composer as q_2).compose { with(SECONDARY_ITEMS) { (scope as LazyGridItemScope).invoke() } }
        }
        /**
         * Takes four arguments instead of three. The scope is the first and the composer the
         * third.
         */
        @JvmField
        val gridItemContent: Any = { scope: Any?, _: Any?, composer: Any?, _: Any? ->
            (composer as q_2).compose { with(SECONDARY_ITEMS) { (scope as LazyGridItemScope).invoke() } }
        }
    }

    @Composable
    operator fun LazyItemScope.invoke() {
        if (mode == 0) ShimmerItem() else ShimmerMediaCard()
    }

    @Composable
    operator fun LazyGridItemScope.invoke() {
        if (mode == 0) ShimmerItem() else ShimmerMediaCard()
    }

}
