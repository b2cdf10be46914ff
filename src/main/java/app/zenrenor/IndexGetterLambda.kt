package app.zenrenor

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Folder
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.input.key.onKeyEvent
import c0.q_2
import com.altaro.app.tv.domain.model.CategoryItemModel
import com.altaro.app.tv.ui.settings.LiveCustomizationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * A live category's row in the customization list (LiveCategoryListBuilder's item content), on the channel rows'
 * pattern: its name, the hidden label and the deletion mark, highlighted when it is the focused ([focusedKey]) or the
 * moving category. OK selects the category (its channels show beside it) and opens its menu ([menuTarget]), or ends a
 * move; a long press renames it ([renameTarget]); while it moves, Up and Down move it; Right selects it and focuses its
 * first channel in [listState] (OkKeyLongPressHandler, on the channel rows' requesters [channelCache]). [prefix] starts
 * its focus id.
 */
class IndexGetterLambda(
    private val items: List<CategoryItemModel>,
    private val prefix: String,
    private val focusedKey: String?,
    private val stateHolder: MutableState<LiveCustomizationUiState>,
    private val enabled: Boolean,
    private val scope: CoroutineScope,
    private val viewModel: LiveCustomizationViewModel,
    private val listState: LazyListState,
    private val onEndMove: () -> Unit,
    private val moving: Boolean,
    private val cache: SnapshotStateMap<String, FocusRequester>,
    private val menuState: MutableState<*>,
    private val channelCache: SnapshotStateMap<*, *>,
    private val menuTarget: MutableState<*>,
    private val renameTarget: MutableState<*>,
) : Function4<LazyItemScope, Int, q_2, Int, Unit> {
    private val channelJob = mutableStateOf<Job?>(null)

    override fun invoke(itemScope: LazyItemScope, index: Int, composer: q_2, changed: Int) {
        val item = items[index]
        val state = stateHolder.value
        val key = prefix + item.id
        composer.startReplaceGroup(-1613914600)
        val hiddenLabel = if (state.categoryHiddenMap[item.id] == true) V.e_2.b0(2131820768, composer) else null
        composer.endReplaceGroup()
        val onSelect = LiveCustomizationAction(viewModel, key, stateHolder, 0)
        @Suppress("UNCHECKED_CAST")
        val toChannels = OkKeyLongPressHandler(false, false, viewModel, item.id, scope, stateHolder, channelJob, listState,
            channelCache as SnapshotStateMap<String, FocusRequester>)
        val rowModifier = with(itemScope) { Modifier.animateItem() }.focusProperties { canFocus = enabled }.onKeyEvent(toChannels)
        val modifier = I0.c_2.e(rowModifier) { event: Any? ->
            if (!enabled) true
            else moveKey(event, stateHolder.value.movingItemId != null)?.let { viewModel.moveSelection(it); true } ?: false
        }
        V.c_2.m(
            item.name, hiddenLabel, Icons.Filled.Folder, state.movingItemId == item.id || focusedKey == key,
            item.id in state.deletedCategories, cache.getOrPut(item.id) { FocusRequester() },
            { onSelect(); viewModel.selectCategory(item.id) }, CategorySelectAction(item, stateHolder, menuTarget, 0),
            ViewModelAction(viewModel, onEndMove, 0), LiveToggleHandler(viewModel, 0), {}, modifier, moving,
            CategorySelectAction2(item, renameTarget, 0), composer, 0, 0,
        )
    }
}
