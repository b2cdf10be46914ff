/*
 * Composes a focusable placeholder bar whose width comes from a shared float state, and sends its
 * key events through MediaKeyFilter.
 */
package app.series.detail

import androidx.compose.foundation.focusable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.onKeyEvent
import app.layout.SkeletonBar

class SeriesItemsContent(
    val focusRequester: FocusRequester,
    val spacing: State<Float>
) {

    @Composable
    operator fun invoke(item: LazyItemScope, index: Int) {
        // Reading the state during composition makes the bar recompose when the width changes.
        val width = spacing.value
        val modifier = Modifier.focusRequester(focusRequester).focusable()
        // The lambda is remembered without keys, so the same handler is kept across
        // recompositions. The filter's result must be a Boolean, or the cast throws.
        val keyHandler = remember { { event: KeyEvent -> MediaKeyFilter.INSTANCE(I0.b_2(event.nativeKeyEvent)) as Boolean } }
        SkeletonBar(width, modifier.onKeyEvent(keyHandler))
    }
}
