/*
 * Gives the first category initial focus once loading has finished. When uiState is no longer
 * loading, the category list is non-empty and no focus request has been made yet, invoke stores
 * the first category's id in focusedId, waits briefly, asks ComposeComponents.scrollToCategory to
 * bring it into view, and then sets isFocusRequested so later calls do nothing.
 */
package app.live

import androidx.compose.runtime.MutableState
import app.layout.ComposeComponents
import com.altaro.app.tv.domain.model.CategoryItemModel
import kotlinx.coroutines.delay

class CategoryFocusDelayJob(
    categories: List<CategoryItemModel>,
    uiState: MutableState<LiveUiState>,
    isFocusRequested: MutableState<Boolean>,
    focusedId: MutableState<String?>,
    scroller: androidx.compose.runtime.snapshots.SnapshotStateMap<String, androidx.compose.ui.focus.FocusRequester>,
    listState: MutableState<*>
) {
    public final val `$categories`: List<CategoryItemModel>;
    public final val `$uiState`: MutableState<LiveUiState>;
    public final val `$isFocusRequested`: MutableState<Boolean>;
    public final val `$focusedId`: MutableState<String?>;
    public final val `$scroller`: androidx.compose.runtime.snapshots.SnapshotStateMap<String, androidx.compose.ui.focus.FocusRequester>;
    public final val `$listState`: MutableState<*>;

    init {
        this.`$categories` = categories;
        this.`$uiState` = uiState;
        this.`$isFocusRequested` = isFocusRequested;
        this.`$focusedId` = focusedId;
        this.`$scroller` = scroller;
        this.`$listState` = listState;
    }

    public open suspend operator fun invoke() {
        if (!`$uiState`.value.loading && `$categories`.isNotEmpty() && !`$isFocusRequested`.value) {
            val first: CategoryItemModel = `$categories`.first();
            `$focusedId`.value = first.id;
            // The 50 ms pause sits between publishing focusedId and scrolling; if the coroutine is
            // cancelled during it, the flag stays false, so the next call tries again.
            delay(50);
            ComposeComponents.scrollToCategory(`$categories`, `$scroller`, `$listState`, `$focusedId`, first.id);
            `$isFocusRequested`.value = true;
        }
    }
}
