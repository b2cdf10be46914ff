// Stand-in for Compose's minified LazyListStateKt; hands on to androidx.compose.foundation.lazy.rememberLazyListState.
package C

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import c0.compose
import c0.q_2

object I_2 {
    /** rememberLazyListState(firstVisibleItemIndex) */
    @JvmStatic
    fun a(index: Int, composer: q_2, defaults: Int): LazyListState {
        var state: LazyListState? = null
        // The defaults mask is ignored, so index is always passed on.
        composer.compose { state = rememberLazyListState(index) }
        return state!!
    }
}
