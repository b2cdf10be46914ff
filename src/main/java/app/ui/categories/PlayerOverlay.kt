/*
 * Draws the player info overlay on a fixed 1600 by 900 canvas, scaled to the space given by the
 * enclosing BoxWithConstraints. invoke first checks the change flags and then emits the scaled
 * box. Only while the loading, buffering or error flag is true does it collect the selected item's
 * title, subtitle, token state and list index. It hands them to PlayerInfoOverlay with a channel
 * selection callback and a retry action, and both are held across calls and rebuilt only under the
 * conditions noted below.
 */
package app.ui.categories

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState as W
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.focus.FocusRequester
import app.live.PlayerInfoOverlay
import c0.compose
import app.ui.live.isVisibleState
import coil.ImageLoader
import kotlinx.coroutines.CoroutineScope
import c0.c0_2
import com.altaro.app.tv.domain.model.MediaItemModel
import com.altaro.app.tv.ui.live.LiveCategoriesViewModel
import java.util.Locale

/**
 * The W values are read through .value inside invoke, so the overlay follows their current
 * contents rather than values taken when this object was built.
 */
class PlayerOverlay(
    val isLiveOnly: Boolean, val channels: List<MediaItemModel>, val focusState: ImageLoader,
    val categoriesViewModel: LiveCategoriesViewModel, val coroutineScope: CoroutineScope, val lazyListState: LazyListState,
    val isLoading: W<Boolean>, val isBuffering: W<Boolean>, val isError: W<Boolean>,
    val selectedItem: W<MediaItemModel?>, val subtitle: W<String>, val selectedIndex: c0_2,
    val isTokenPending: W<Boolean>, val tokenText: W<String?>, val retryCounter: W<Boolean>,
    val onItemSelected: SnapshotStateMap<String, FocusRequester>
) : Function3<BoxWithConstraintsScope, c0.q_2, Int, Unit> {
    override fun invoke(constraintsScope: BoxWithConstraintsScope, composer: c0.q_2, changed: Int) {
        val scope = A.B_2(constraintsScope)
        var dirty = changed
        // When bits 1 and 2 of changed are both clear (changed and 6 is 0), dirty gets 4 or 2
        // depending on composer.f(scope); with changed 0 and f false, dirty becomes 2.
        if (changed and 6 == 0) {
            dirty = changed or (if (composer.f(scope)) 4 else 2)
        }
        // 0x13 is 19, so the skip path needs bits 1 and 4 set, bit 0 clear and composer.E() true;
        // a dirty of 2 from the example above gives 2, not 18, so the body runs.
        if (dirty and 0x13 == 18 && composer.E()) {
            composer.V()
        } else {
            // Scale the fixed 1600x900 layout to fit the available space
            val min = Math.min(scope.b() / 1600.0f, scope.a() / 900.0f)
            val modifier = q0.m_2.a
            val sized = A.x0_2.j(modifier, 1600, 900)
            composer.a0(-279603676)
            val minChanged = composer.c(min)
            var scaleBlock = composer.P()
            val empty = c0.l_2.a
            // The scale block is rebuilt only when composer.c(min) reports a change or the held
            // value is identical to c0.l_2.a; otherwise the earlier GraphicsLayerScaleBlock is
            // reused.
            if (minChanged || scaleBlock === empty) {
                scaleBlock = GraphicsLayerScaleBlock(1, min)
                composer.l0(scaleBlock)
            }
            composer.p(false)
            val scaled = x0.y_2.y(sized, scaleBlock as (Any?) -> Any?)

            // Box node holding the overlay
            val measurePolicy = A.u_2.d(q0.c_2.f, false)
            val compositeKeyHash = java.lang.Long.hashCode(composer.T)
            val localMap = composer.l()
            val materialized = q0.a_2.d(composer, scaled)
            val nodeFactory = Q0.f_2.b
            composer.e0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.o0()
            }
            c0.r_2.F(Q0.f_2.e, composer, measurePolicy)
            c0.r_2.F(Q0.f_2.d, composer, localMap)
            c0.r_2.w(composer, compositeKeyHash, Q0.f_2.f)
            c0.r_2.B(composer, Q0.f_2.g)
            c0.r_2.F(Q0.f_2.c, composer, materialized)
            val boxScope = A.y_2.b
            composer.a0(1350022853)
            // The box node is emitted either way, but nothing is placed inside it unless at least
            // one of the three flags is true.
            if (isLoading.value || isBuffering.value || isError.value) {
                val value = selectedItem.value
                val title = value?.title ?: ""
                val label = V.e_2.b0(2131820759, composer).uppercase(Locale.ROOT)
                val subtitleValue = subtitle.value
                val rowModifier = boxScope.e(modifier, q0.c_2.x)
                val selectedIdValue = selectedIndex.g()
                val notLoading = !isLoading.value
                // While isVisibleState reports true for isTokenPending, the overlay receives
                // tokenText instead of the selected item's id; either branch can yield null.
                val selectedId: String? = if (isVisibleState(isTokenPending)) {
                    tokenText.value
                } else {
                    selectedItem.value?.id
                }
                val tokenPending = isTokenPending.value
                composer.a0(1350055368)
                // Boolean or does not short-circuit, so all four checks run on each call and the
                // callback is rebuilt if any reports a change. selectedItem, retryCounter,
                // isLoading and onItemSelected are not checked, so passing new objects for only
                // those keeps the old callback.
                val callbackChanged = composer.h(categoriesViewModel) or composer.h(channels) or
                    composer.h(coroutineScope) or composer.f(lazyListState)
                var onSelect = composer.P()
                if (callbackChanged || onSelect === empty) {
                    onSelect = CategoryCallback(
                        categoriesViewModel,
                        channels,
                        coroutineScope,
                        selectedItem as W<Any?>,
                        retryCounter as W<Any?>,
                        isLoading as W<Any?>,
                        lazyListState,
                        onItemSelected
                    )
                    composer.l0(onSelect)
                }
                composer.p(false)
                composer.a0(1350058199)
                var onRetry = composer.P()
                // onRetry is created only when the held value is c0.l_2.a, with no change check,
                // so it stays bound to the selectedIndex it was first built with.
                if (onRetry === empty) {
                    onRetry = CycleStateAction(selectedIndex, 0)
                    composer.l0(onRetry)
                }
                composer.p(false)
                // The retry lambda casts the held value back to CycleStateAction each time it is
                // called.
                composer.compose { PlayerInfoOverlay(
                    title,
                    label,
                    subtitleValue,
                    rowModifier,
                    isLiveOnly,
                    selectedIdValue,
                    channels,
                    selectedId,
                    tokenPending,
                    isBuffering.value,
                    isError.value,
                    notLoading,
                    focusState,
                    onSelect as (MediaItemModel) -> Unit,
                    { (onRetry as CycleStateAction).invoke() }
                ) }
            }
            composer.p(false)
            composer.p(true)
        }
    }
}
