/*
 * Renders the live screen's info overlay inside a BoxWithConstraints, scaling a fixed design
 * canvas uniformly to the space the parent offers. Instances are built with the screen's shared
 * state holders and invoked as the box's content. Each recomposition reads the panel, refresh,
 * empty, focus and selection states and passes their current values to PlayerInfoOverlay. Actions
 * from the overlay flow back through a MainScreenLambda holding the same state holders, and
 * through a CycleStateAction bound to pressCount.
 */
package app.live

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.focus.FocusRequester
import app.ui.categories.CycleStateAction
import app.ui.categories.MainScreenLambda
import coil.ImageLoader
import com.altaro.app.tv.domain.model.MediaItemModel
import com.altaro.app.tv.ui.live.LiveCategoriesViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Draws the live screen on a fixed 1600x900 canvas scaled to the box. The overlay exists only
 * while the panel is shown, refreshing or empty, and is minimal while the panel is hidden.
 */
class LiveBoxContent(
    private val categoryName: String,
    private val showHeader: Boolean,
    private val items: List<MediaItemModel>,
    private val theme: ImageLoader,
    private val searchKey: String,
    private val queryState: MutableState<String?>,
    private val focusState: MutableState<Boolean>,
    private val context: Context,
    private val viewModel: LiveCategoriesViewModel,
    private val scope: CoroutineScope,
    private val listState: LazyListState,
    private val panelShownState: MutableState<Boolean>,
    private val isRefreshingState: MutableState<Boolean>,
    private val isEmptyState: MutableState<Boolean>,
    private val selectedItemState: MutableState<MediaItemModel?>,
    private val selectedIdState: MutableState<String?>,
    private val pressCount: MutableIntState,
    private val isFocusedState: MutableState<Boolean>,
    private val focusedIdState: MutableState<String?>,
    private val pageState: MutableState<*>,
    private val isPlayingState: MutableState<*>,
    private val retryState: MutableState<*>,
    private val lastKeyState: MutableState<Boolean>,
    private val backState: MutableState<Boolean>,
    private val playerHolder: SnapshotStateMap<String, FocusRequester>,
) {
    @Composable
    operator fun invoke(boxWithConstraintsScope: BoxWithConstraintsScope) {
        val maxWidthVal = boxWithConstraintsScope.maxWidth
        val maxHeightVal = boxWithConstraintsScope.maxHeight

        // Scale the 1600x900 design canvas to fit the available space
        val widthFrac = maxWidthVal.value / 1600f
        val heightFrac = maxHeightVal.value / 900f
        // Taking the smaller ratio keeps the aspect ratio and fits both sides: a 1920x1080 box
        // gives 1.2 and 1.2, so 1.2; a 1600x1200 box gives 1.0 and 1.333, so 1.0, leaving the
        // extra height unused.
        val scaledFraction = minOf(widthFrac, heightFrac)

        // A graphics layer scales only how the content is drawn, not its measured size, so
        // children still lay out in design units on the 1600x900 canvas.
        val scaledModifier = Modifier
            .scaledSize(1600, 900)
            .graphicsLayer {
                val frac = scaledFraction
                scaleX = frac
                scaleY = frac
            }

        Box(modifier = scaledModifier, contentAlignment = Alignment.Center) {
            // Reading these three states here subscribes this composable to them, so the overlay
            // appears or disappears as soon as any of them changes.
            if (panelShownState.value || isRefreshingState.value || isEmptyState.value) {
                val mainTitle = selectedItemState.value?.title ?: ""
                // The image argument is the selected id, or an empty string when no id is
                // selected.
                val mainImageUrl = selectedIdState.value.orEmpty()

                PlayerInfoOverlay(
                    mainTitle,
                    categoryName,
                    mainImageUrl,
                    Modifier.align(Alignment.TopStart),
                    showHeader,
                    pressCount.intValue,
                    items,
                    if (isFocusedState.value) {
                        // While focus is in the list, the highlighted row follows the focused id;
                        // otherwise it follows the selected item's id, which is null when nothing
                        // is selected.
                        focusedIdState.value
                    } else {
                        selectedItemState.value?.id
                    },
                    isFocusedState.value,
                    isRefreshingState.value,
                    isEmptyState.value,
                    !panelShownState.value,
                    theme,
                    MainScreenLambda(
                        pageState,
                        isPlayingState,
                        retryState,
                        searchKey,
                        context,
                        viewModel,
                        items,
                        scope,
                        queryState,
                        focusState,
                        selectedItemState,
                        lastKeyState,
                        panelShownState,
                        backState,
                        listState,
                        playerHolder,
                    )::invoke,
                    CycleStateAction(pressCount, 1)::invoke,
                )
            }
        }
    }
}
