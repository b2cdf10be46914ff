// Stand-in for Compose's minified LazyDslKt (in an R8-merged holder); hands on to androidx.compose.foundation.lazy.
// The holder also keeps a material-icons getter (q), which hands on to Icons.Filled.
package W5

import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.filled.Info
import c0.compose
import c0.q_2

object a_2 {
    /** LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
     *  flingBehavior, userScrollEnabled, overscrollEffect, content) in compiled form */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(modifier: Modifier?, state: LazyListState?, padding: PaddingValues?, reverse: Boolean, arrangement: Arrangement.Vertical?,
          alignment: Alignment.Horizontal?, fling: FlingBehavior?, scrollEnabled: Boolean, overscroll: Any?, content: Any,
          composer: q_2, changed: Int, defaults: Int) = composer.compose {
        LazyColumn(
            modifier ?: Modifier, state ?: rememberLazyListState(), padding ?: PaddingValues(0.dp), reverse,
            arrangement ?: Arrangement.Top, alignment ?: Alignment.Start,
            userScrollEnabled = defaults and 128 != 0 || scrollEnabled, content = content as LazyListScope.() -> Unit
        )
    }

    /** LazyRow(modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment,
     *  flingBehavior, userScrollEnabled, overscrollEffect, content) in compiled form */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun b(modifier: Modifier?, state: LazyListState?, padding: PaddingValues?, reverse: Boolean, arrangement: Arrangement.Horizontal?,
          alignment: Alignment.Vertical?, fling: FlingBehavior?, scrollEnabled: Boolean, overscroll: Any?, content: Any,
          composer: q_2, changed: Int) = composer.compose {
        LazyRow(
            modifier ?: Modifier, state ?: rememberLazyListState(), padding ?: PaddingValues(0.dp), reverse,
            arrangement ?: Arrangement.Start, alignment ?: Alignment.Top,
            userScrollEnabled = scrollEnabled, content = content as LazyListScope.() -> Unit
        )
    }

    /** an Icons.Filled getter (the account card's STATUS button; which icon is unknown): Icons.Filled.Info */
    @JvmStatic fun q() = androidx.compose.material.icons.Icons.Filled.Info

    /** kotlin-reflect's built-ins version read (ComposeUiHelpers.loadBuiltInsPackage); never runs */
    @JvmStatic fun y(stream: java.io.InputStream) = E6.a_2(1, 0)

    /** closeFinally (ComposeUiHelpers.loadBuiltInsPackage); never runs */
    @JvmStatic fun j(stream: java.io.Closeable, cause: Throwable?) {}

    /** LazyVerticalGrid(columns, modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalArrangement,
     *  flingBehavior, userScrollEnabled, overscrollEffect, content) in compiled form */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun c(columns: GridCells, modifier: Modifier?, state: LazyGridState?, padding: PaddingValues?, reverse: Boolean,
          vertical: Arrangement.Vertical?, horizontal: Arrangement.Horizontal?, fling: FlingBehavior?, scrollEnabled: Boolean,
          overscroll: Any?, content: Any, composer: q_2, changed: Int, changed1: Int, defaults: Int) = composer.compose {
        LazyVerticalGrid(
            columns, modifier ?: Modifier, state ?: rememberLazyGridState(), padding ?: PaddingValues(0.dp), reverse,
            vertical ?: Arrangement.Top, horizontal ?: Arrangement.Start,
            userScrollEnabled = defaults and 256 != 0 || scrollEnabled, content = content as LazyGridScope.() -> Unit
        )
    }

    /** Icons.Filled.KeyboardArrowDown (the "Down" arrow beside [a.a_2.m]'s "Up") */
    @JvmStatic fun p() = androidx.compose.material.icons.Icons.Filled.KeyboardArrowDown

    /** the cache of the announcement card's celebration icon (ContentCard builds it once) */
    @JvmField var e: androidx.compose.ui.graphics.vector.ImageVector? = null

    /** kotlin-reflect's listOf(type), which app/ui/admin/SwitchLambda kind 16 calls; never runs */
    @JvmStatic fun v(type: Any?): Any = listOf(type)
}
