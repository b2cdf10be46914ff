/*
 * Supplies the per-item content lambda for lazy lists on the VOD and live customization screens,
 * choosing one of three row layouts by the integer kind fixed at construction. Kinds 0 and 1 show
 * CategoryItemModel rows keyed "movie_" or "series_" against a VodCustomizationUiState, and any
 * other kind shows MediaItemModel rows keyed "chan_" against a LiveCustomizationUiState. Each call
 * reads the current UI state from stateFlow to work out the hidden, focused and deleted flags. It
 * then remembers one callback object per interaction, rebuilding each only when its own inputs
 * change. Those flags, callbacks and a shared FocusRequester are passed to c_2.m or c_2.n. The
 * FocusRequester comes from the cache map, which outlives any single composition.
 */
package app.zenrenor

import androidx.compose.foundation.lazy.LazyItemScope as d_2
import androidx.compose.foundation.lazy.LazyListState as F_2
import V.a_2
import V.b_2
import V.c_2
import V.e_2
import androidx.compose.ui.Modifier
import c0.q_2 as Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import com.altaro.app.tv.domain.model.CategoryItemModel
import com.altaro.app.tv.domain.model.MediaItemModel
import com.altaro.app.tv.ui.settings.LiveCustomizationViewModel
import com.altaro.app.tv.ui.settings.VodCustomizationViewModel
import kotlinx.coroutines.CoroutineScope
import media.ChannelModelAction
import media.ChannelStateAction

/**
 * Holds every captured input for all three branches, so most fields are used by only some kinds.
 * The field stateHolder is a MutableState in kinds 0 and 1 but a String? key in the live kind, and
 * viewModel is cast to the view model type that matches the branch. As a Function4 the object can
 * be passed wherever a lazy-list item lambda taking scope, index, composer and changed bits is
 * expected.
 */
class CategoryItemLambda private constructor(
    val kind: Int,
    val items: List<*>,
    val channelId: String?,
    val stateHolder: Any?,
    val stateFlow: MutableState<*>,
    val enabled: Boolean,
    val scope: CoroutineScope,
    val viewModel: ViewModel,
    val handler: F_2,
    val action: Any?,
    val selected: Boolean,
    val cache: SnapshotStateMap<String, FocusRequester>,
    val settingsState: MutableState<*>,
    val scrollStates: SnapshotStateMap<String, FocusRequester>,
    val vodStateFlow: MutableState<*>,
    val liveStateFlow: MutableState<*>,
) : Function4<d_2, Int, Composer, Int, Unit> {

    /**
     * Builds the live-channel variant by fixing kind to 2, which reaches the else branch of
     * invoke. The focusedKey argument fills the stateHolder slot, and that branch compares it as a
     * String? with each row's "chan_" key to set the focus flag. The action must be a no-argument
     * function because the live branch casts it to Function0.
     */
    constructor(
        items: List<*>,
        channelId: String?,
        focusedKey: String?,
        stateFlow: MutableState<*>,
        enabled: Boolean,
        scope: CoroutineScope,
        viewModel: LiveCustomizationViewModel,
        handler: F_2,
        action: () -> Unit,
        selected: Boolean,
        cache: SnapshotStateMap<String, FocusRequester>,
        settingsState: MutableState<*>,
        scrollStates: SnapshotStateMap<String, FocusRequester>,
        vodStateFlow: MutableState<*>,
        liveStateFlow: MutableState<*>,
    ) : this(
        2, items, channelId, focusedKey, stateFlow, enabled, scope, viewModel, handler, action, selected,
        cache, settingsState, scrollStates, vodStateFlow, liveStateFlow,
    )

    /**
     * Builds a VOD variant where the caller picks the kind; kind must be 0 or 1. Any other value
     * reaches the live branch, which casts viewModel to LiveCustomizationViewModel and stateHolder
     * to String?, and both casts fail for these arguments. Here stateHolder is a MutableState that
     * the category branches hand to CategorySelectAction2.
     */
    constructor(
        items: List<*>,
        channelId: String?,
        enabled: Boolean,
        stateFlow: MutableState<*>,
        scope: CoroutineScope,
        viewModel: VodCustomizationViewModel,
        handler: F_2,
        action: F_2,
        selected: Boolean,
        cache: SnapshotStateMap<String, FocusRequester>,
        settingsState: MutableState<*>,
        scrollStates: SnapshotStateMap<String, FocusRequester>,
        vodStateFlow: MutableState<*>,
        liveStateFlow: MutableState<*>,
        stateHolder: MutableState<*>,
        kind: Int,
    ) : this(
        kind, items, channelId, stateHolder, stateFlow, enabled, scope, viewModel, handler, action, selected,
        cache, settingsState, scrollStates, vodStateFlow, liveStateFlow,
    )

    /**
     * Runs once per visible list item during composition. The index selects the entry in items,
     * and changed carries the caller's knowledge of which of the first two arguments are already
     * known stable or changed. Every branch opens and closes its own replace group so the slot
     * layout stays balanced whether the body runs or is skipped.
     */
    override fun invoke(itemScope: d_2, index: Int, composer: Composer, changed: Int) {
        // Kind 0 builds movie-category rows, kind 1 builds series-category rows, and every other
        // value builds live channel rows.
        when (kind) {
            0 -> {
                // Bit flags recording which arguments changed since the previous composition.
                var dirty = changed
                // Bits 1–2 (mask 6) describe itemScope. When the caller leaves them zero, the
                // composer is asked directly, and the result is recorded as 4 for changed or 2 for
                // unchanged.
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.changed(itemScope)) 4 else 2)
                }
                // Bits 4–5 (mask 0x30) play the same role for index, recording 32 for changed or
                // 16 for unchanged. After these two checks both fields are always non-zero.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                // The body is skipped only when the masked bits equal 146 (0x80 | 0x10 | 0x02),
                // that is, both arguments are unchanged and bit 0x80 is set. For example, dirty
                // 0x92 skips, while 0x94 runs because itemScope changed. Bit 1, when set, is
                // passed as the force flag.
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    // Assumes every entry of items is a CategoryItemModel and that index is in
                    // range. Otherwise the cast or the list lookup throws.
                    val item = items[index] as CategoryItemModel
                    composer.startReplaceGroup(-419851594)
                    val key = "movie_" + item.id
                    // A category with no entry in categoryHiddenMap counts as not hidden. The cast
                    // requires stateFlow to hold a VodCustomizationUiState in this kind.
                    val parent = (stateFlow.value as VodCustomizationUiState).categoryHiddenMap[key] ?: false
                    composer.startReplaceGroup(956287356)
                    // Re-fetches the FocusRequester only when the item id changes. Because
                    // getOrPut keys the shared cache by the bare id, the same requester is handed
                    // back on later compositions and to any other row that uses that id.
                    val idChanged = composer.changed(item.id)
                    var childProvider = composer.rememberedValue()
                    if (idChanged || childProvider === Composer.Empty) {
                        childProvider = cache.getOrPut(item.id) { FocusRequester() }
                        composer.updateRememberedValue(childProvider)
                    }
                    composer.endReplaceGroup()
                    // A row counts as focused when either the state's last focused id or the
                    // externally supplied channelId equals its prefixed key. For example, item id
                    // "7" matches "movie_7" in either place.
                    val isFocused = (stateFlow.value as VodCustomizationUiState).lastFocusedId == key || channelId == key
                    val name = item.name
                    composer.startReplaceGroup(956299418)
                    // e_2.b0 is called only for hidden categories. The surrounding group keeps the
                    // slot layout the same whether or not that call runs.
                    val selectedIcon = if (parent) e_2.b0(2131820768, composer) else null
                    composer.endReplaceGroup()
                    val icon = b_2.Z()
                    // A category is checked when its prefixed key, not its bare id, is in
                    // deletedCategories.
                    val isChecked = (stateFlow.value as VodCustomizationUiState).deletedCategories.contains(key)
                    val itemModifier = with(itemScope) { Modifier.animateItem() }
                    composer.startReplaceGroup(956348224)
                    // The focus callback captures only enabled, so it is rebuilt when enabled
                    // changes and otherwise reused.
                    val enabledChanged = composer.changed(enabled)
                    var onFocusChanged = composer.rememberedValue()
                    if (enabledChanged || onFocusChanged === Composer.Empty) {
                        onFocusChanged = CategoryFocusCallback(enabled, 0)
                        composer.updateRememberedValue(onFocusChanged)
                    }
                    composer.endReplaceGroup()
                    val focusModifier = v0.d_2.i(itemModifier, onFocusChanged as Function1<*, *>)
                    composer.startReplaceGroup(956365373)
                    val vodViewModel = viewModel as VodCustomizationViewModel
                    // Each listed input that differs forces a new key handler. For index, the
                    // clause is true when the dirty bits read 32 (changed). When they read 16, 16
                    // xor 48 gives 32, which is not above 32, so the handler is kept. Only other
                    // bit patterns fall back to asking the composer.
                    val keyEventChanged = composer.changed(stateFlow) or composer.changed(enabled) or
                        composer.changedInstance(scope) or composer.changedInstance(vodViewModel) or
                        composer.changed(handler) or
                        (((dirty and 0x70) xor 0x30) > 32 && composer.changed(index) || (dirty and 0x30) == 32)
                    var onKeyEvent = composer.rememberedValue()
                    if (keyEventChanged || onKeyEvent === Composer.Empty) {
                        onKeyEvent = CategoryKeyEventCallback(
                            enabled, scope, index, stateFlow, settingsState, vodViewModel, handler, scrollStates, 0,
                        )
                        composer.updateRememberedValue(onKeyEvent)
                    }
                    composer.endReplaceGroup()
                    val rowModifier = I0.c_2.e(focusModifier, onKeyEvent as Function1<*, *>)
                    composer.startReplaceGroup(956312220)
                    // The captured key is compared too, so a row reused for a different category
                    // gets a handler bound to the new key.
                    val keyActionChanged = composer.changed(stateFlow) or composer.changedInstance(vodViewModel) or
                        composer.changed(key)
                    var keyAction = composer.rememberedValue()
                    if (keyActionChanged || keyAction === Composer.Empty) {
                        keyAction = VodSourceSelectCallback(vodViewModel, key, stateFlow, 0)
                        composer.updateRememberedValue(keyAction)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(956321808)
                    // Uses the Vod state and vodStateFlow with variant 1. The series branch builds
                    // the same action with variant 2.
                    val modelActionChanged = composer.changed(stateFlow) or composer.changed(item)
                    var modelAction = composer.rememberedValue()
                    if (modelActionChanged || modelAction === Composer.Empty) {
                        modelAction = CategorySelectAction(item, stateFlow, vodStateFlow, 1)
                        composer.updateRememberedValue(modelAction)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(956326012)
                    // Rebuilt only when stateFlow or the view model instance changes. Neither
                    // index nor item affects it.
                    val viewModelActionChanged = composer.changed(stateFlow) or composer.changedInstance(vodViewModel)
                    var viewModelAction = composer.rememberedValue()
                    if (viewModelActionChanged || viewModelAction === Composer.Empty) {
                        viewModelAction = VodRetryCallback(vodViewModel, stateFlow, 0)
                        composer.updateRememberedValue(viewModelAction)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(956332611)
                    // Depends on the view model instance alone, so it survives every other input
                    // change.
                    val callbackChanged = composer.changedInstance(vodViewModel)
                    var viewModelCallback = composer.rememberedValue()
                    if (callbackChanged || viewModelCallback === Composer.Empty) {
                        viewModelCallback = VodSwitchHandler(vodViewModel, 0)
                        composer.updateRememberedValue(viewModelCallback)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(956335476)
                    // Casting action to F_2 assumes the VOD constructor was used. The cache,
                    // settingsState, liveStateFlow and scrollStates are captured but not compared,
                    // so replacing those objects alone keeps the old action.
                    val listActionChanged = composer.changedInstance(vodViewModel) or composer.changedInstance(scope) or
                        composer.changed(action as F_2) or composer.changed(handler)
                    var listAction = composer.rememberedValue()
                    if (listActionChanged || listAction === Composer.Empty) {
                        listAction = CategoryListAction(
                            vodViewModel, scope, liveStateFlow, action as F_2, cache, settingsState, handler, scrollStates, 0,
                        )
                        composer.updateRememberedValue(listAction)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(956340624)
                    // Only a change of item rebuilds this action. A different stateHolder object
                    // is not picked up until the item changes.
                    val stateActionChanged = composer.changed(item)
                    var stateAction = composer.rememberedValue()
                    if (stateActionChanged || stateAction === Composer.Empty) {
                        stateAction = CategorySelectAction2(item, stateHolder as MutableState<*>, 1)
                        composer.updateRememberedValue(stateAction)
                    }
                    composer.endReplaceGroup()
                    // Every remembered value is stored untyped in the slot table, so each is cast
                    // back to its function type here. The trailing two zeros are passed unchanged
                    // to c_2.m.
                    c_2.m(
                        name, selectedIcon, icon, isFocused, isChecked, childProvider as FocusRequester,
                        keyAction as Function0<*>, modelAction as Function0<*>, viewModelAction as Function0<*>,
                        viewModelCallback as Function1<*, *>, listAction as Function0<*>, rowModifier, selected,
                        stateAction as Function0<*>, composer, 0, 0,
                    )
                    // Closes the branch's outer replace group, matching the start made right after
                    // the item was read.
                    composer.endReplaceGroup()
                } else {
                    // Nothing relevant changed, so the whole group is reused from the previous
                    // composition without re-reading state.
                    composer.skipToGroupEnd()
                }
            }
            // Mirrors kind 0 with the "series_" prefix. It calls a_2.h0 for the icon instead of
            // b_2.Z, and it builds its callbacks with variant numbers 1 and 2.
            1 -> {
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val item = items[index] as CategoryItemModel
                    composer.startReplaceGroup(-413234272)
                    // Series keys differ from movie keys only by prefix. The bare item id is still
                    // what indexes the cache, as in kind 0.
                    val key = "series_" + item.id
                    val parent = (stateFlow.value as VodCustomizationUiState).categoryHiddenMap[key] ?: false
                    composer.startReplaceGroup(956500861)
                    val idChanged = composer.changed(item.id)
                    var childProvider = composer.rememberedValue()
                    if (idChanged || childProvider === Composer.Empty) {
                        childProvider = cache.getOrPut(item.id) { FocusRequester() }
                        composer.updateRememberedValue(childProvider)
                    }
                    composer.endReplaceGroup()
                    val isFocused = (stateFlow.value as VodCustomizationUiState).lastFocusedId == key || channelId == key
                    val name = item.name
                    composer.startReplaceGroup(956512954)
                    // As in kind 0, the call runs only for hidden categories, inside its own
                    // group.
                    val selectedIcon = if (parent) e_2.b0(2131820768, composer) else null
                    composer.endReplaceGroup()
                    val icon = a_2.h0()
                    val isChecked = (stateFlow.value as VodCustomizationUiState).deletedCategories.contains(key)
                    val itemModifier = with(itemScope) { Modifier.animateItem() }
                    composer.startReplaceGroup(956561728)
                    val enabledChanged = composer.changed(enabled)
                    var onFocusChanged = composer.rememberedValue()
                    if (enabledChanged || onFocusChanged === Composer.Empty) {
                        onFocusChanged = CategoryFocusCallback(enabled, 1)
                        composer.updateRememberedValue(onFocusChanged)
                    }
                    composer.endReplaceGroup()
                    val focusModifier = v0.d_2.i(itemModifier, onFocusChanged as Function1<*, *>)
                    composer.startReplaceGroup(956578866)
                    val vodViewModel = viewModel as VodCustomizationViewModel
                    val keyEventChanged = composer.changed(stateFlow) or composer.changed(enabled) or
                        composer.changedInstance(scope) or composer.changedInstance(vodViewModel) or
                        composer.changed(handler) or
                        (((dirty and 0x70) xor 0x30) > 32 && composer.changed(index) || (dirty and 0x30) == 32)
                    var onKeyEvent = composer.rememberedValue()
                    if (keyEventChanged || onKeyEvent === Composer.Empty) {
                        onKeyEvent = CategoryKeyEventCallback(
                            enabled, scope, index, stateFlow, settingsState, vodViewModel, handler, scrollStates, 1,
                        )
                        composer.updateRememberedValue(onKeyEvent)
                    }
                    composer.endReplaceGroup()
                    val rowModifier = I0.c_2.e(focusModifier, onKeyEvent as Function1<*, *>)
                    composer.startReplaceGroup(956525660)
                    val keyActionChanged = composer.changed(stateFlow) or composer.changedInstance(vodViewModel) or
                        composer.changed(key)
                    var keyAction = composer.rememberedValue()
                    if (keyActionChanged || keyAction === Composer.Empty) {
                        keyAction = VodSourceSelectCallback(vodViewModel, key, stateFlow, 1)
                        composer.updateRememberedValue(keyAction)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(956535249)
                    val modelActionChanged = composer.changed(stateFlow) or composer.changed(item)
                    var modelAction = composer.rememberedValue()
                    if (modelActionChanged || modelAction === Composer.Empty) {
                        modelAction = CategorySelectAction(item, stateFlow, vodStateFlow, 2)
                        composer.updateRememberedValue(modelAction)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(956539484)
                    val viewModelActionChanged = composer.changed(stateFlow) or composer.changedInstance(vodViewModel)
                    var viewModelAction = composer.rememberedValue()
                    if (viewModelActionChanged || viewModelAction === Composer.Empty) {
                        viewModelAction = VodRetryCallback(vodViewModel, stateFlow, 1)
                        composer.updateRememberedValue(viewModelAction)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(956546083)
                    val callbackChanged = composer.changedInstance(vodViewModel)
                    var viewModelCallback = composer.rememberedValue()
                    if (callbackChanged || viewModelCallback === Composer.Empty) {
                        viewModelCallback = VodSwitchHandler(vodViewModel, 1)
                        composer.updateRememberedValue(viewModelCallback)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(956548948)
                    val listActionChanged = composer.changedInstance(vodViewModel) or composer.changedInstance(scope) or
                        composer.changed(handler) or composer.changed(action as F_2)
                    var listAction = composer.rememberedValue()
                    if (listActionChanged || listAction === Composer.Empty) {
                        listAction = CategoryListAction(
                            vodViewModel, scope, settingsState, handler, scrollStates, liveStateFlow, action as F_2, cache, 1,
                        )
                        composer.updateRememberedValue(listAction)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(956554097)
                    val stateActionChanged = composer.changed(item)
                    var stateAction = composer.rememberedValue()
                    if (stateActionChanged || stateAction === Composer.Empty) {
                        // Variant 2 distinguishes the series action from kind 0's variant 1. The
                        // stateHolder cast again requires the VOD constructor.
                        stateAction = CategorySelectAction2(item, stateHolder as MutableState<*>, 2)
                        composer.updateRememberedValue(stateAction)
                    }
                    composer.endReplaceGroup()
                    c_2.m(
                        name, selectedIcon, icon, isFocused, isChecked, childProvider as FocusRequester,
                        keyAction as Function0<*>, modelAction as Function0<*>, viewModelAction as Function0<*>,
                        viewModelCallback as Function1<*, *>, listAction as Function0<*>, rowModifier, selected,
                        stateAction as Function0<*>, composer, 0, 0,
                    )
                    composer.endReplaceGroup()
                } else {
                    // Skip path for series rows, reached under the same 146 bit test as the other
                    // branches.
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.changed(itemScope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    // Assumes every entry of items is a MediaItemModel. Mixing category models
                    // into a live list makes this cast throw.
                    val item = items[index] as MediaItemModel
                    composer.startReplaceGroup(1508068490)
                    // This local shadows the selected field. It is true only when streamHiddenMap
                    // marks the stream hidden, and a missing entry counts as false.
                    val selected = (stateFlow.value as LiveCustomizationUiState).streamHiddenMap[item.id] ?: false
                    // A null channelId is treated as an empty group id. With group "g1" and item
                    // id "42", keyLeft is "g1_42" and key is "chan_g1_42".
                    val groupId = channelId ?: ""
                    val keyLeft = groupId + "_" + item.id
                    val key = "chan_" + groupId + "_" + item.id
                    composer.startReplaceGroup(-1613914521)
                    val keyLeftChanged = composer.changed(keyLeft)
                    var childProvider = composer.rememberedValue()
                    if (keyLeftChanged || childProvider === Composer.Empty) {
                        // The cache is keyed by group plus item id, so one stream listed under two
                        // groups gets a separate FocusRequester in each.
                        childProvider = cache.getOrPut(keyLeft) { FocusRequester() }
                        composer.updateRememberedValue(childProvider)
                    }
                    composer.endReplaceGroup()
                    // Focused when the stream is the one being moved in the UI state, or when the
                    // stateHolder string from the live constructor equals this row's key.
                    val isFocused = (stateFlow.value as LiveCustomizationUiState).movingItemId == item.id ||
                        (stateHolder as String?) == key
                    // Deletion is tracked per stream and group pair, so removing a stream from one
                    // group leaves it checked-off only there.
                    val isChecked = (stateFlow.value as LiveCustomizationUiState).deletedStreams
                        .contains(Pair(item.id, groupId))
                    val title = item.title
                    composer.startReplaceGroup(-1613895895)
                    val selectedIcon = if (selected) e_2.b0(2131820768, composer) else null
                    composer.endReplaceGroup()
                    val logo = item.logo
                    // Builds the Filled.LiveTv icon once and caches it for later compositions.
                    var liveTvIcon = c_2.c
                    // c_2.c serves as a process-wide slot. The vector is built the first time the
                    // slot is null, and later compositions reuse the stored instance.
                    if (liveTvIcon == null) {
                        // The viewport equals the 24dp default size, so path coordinates map one
                        // to one onto dp.
                        val builder = ImageVector.Builder(
                            name = "Filled.LiveTv",
                            defaultWidth = 24.0f.dp,
                            defaultHeight = 24.0f.dp,
                            viewportWidth = 24.0f,
                            viewportHeight = 24.0f,
                            autoMirror = false,
                        )
                        val fill = SolidColor(Color.Black)
                        val path = PathBuilder()
                        // This first subpath traces the outer body from x 1 to 23 and y 6 to 22
                        // with rounded corners. Along the top edge it draws a V that rises to y 2
                        // between x 7.29 and 16.7.
                        path.moveTo(21.0f, 6.0f)
                        path.horizontalLineToRelative(-7.59f)
                        path.lineToRelative(3.29f, -3.29f)
                        path.lineTo(16.0f, 2.0f)
                        path.lineToRelative(-4.0f, 4.0f)
                        path.lineToRelative(-4.0f, -4.0f)
                        path.lineToRelative(-0.71f, 0.71f)
                        path.lineTo(10.59f, 6.0f)
                        path.lineTo(3.0f, 6.0f)
                        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.89f, -2.0f, 2.0f)
                        path.verticalLineToRelative(12.0f)
                        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.horizontalLineToRelative(18.0f)
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.lineTo(23.0f, 8.0f)
                        path.curveToRelative(0.0f, -1.11f, -0.9f, -2.0f, -2.0f, -2.0f)
                        path.close()
                        // This inner rectangle, x 3 to 21 and y 8 to 20, winds the opposite way to
                        // the outer body. Under the default non-zero fill rule it therefore
                        // becomes a hole.
                        path.moveTo(21.0f, 20.0f)
                        path.lineTo(3.0f, 20.0f)
                        path.lineTo(3.0f, 8.0f)
                        path.horizontalLineToRelative(18.0f)
                        path.verticalLineToRelative(12.0f)
                        path.close()
                        // The triangle (9,10), (9,18), (16,14) winds the same way as the outer
                        // body, so it is filled inside the hole.
                        path.moveTo(9.0f, 10.0f)
                        path.verticalLineToRelative(8.0f)
                        path.lineToRelative(7.0f, -4.0f)
                        path.close()
                        // Only a solid black fill is set and no stroke, so tinting at draw time
                        // decides the visible colour.
                        builder.addPath(path.nodes, fill = fill)
                        liveTvIcon = builder.build()
                        c_2.c = liveTvIcon
                    }
                    val itemModifier = with(itemScope) { Modifier.animateItem() }
                    composer.startReplaceGroup(-1613842072)
                    val liveViewModel = viewModel as LiveCustomizationViewModel
                    // Unlike the category branches, no focus callback is built here, and neither
                    // index nor item is a dependency. The key handler wraps the animateItem
                    // modifier directly.
                    val keyEventChanged = composer.changed(stateFlow) or composer.changed(enabled) or
                        composer.changedInstance(scope) or composer.changedInstance(liveViewModel) or
                        composer.changed(handler)
                    var onKeyEvent = composer.rememberedValue()
                    if (keyEventChanged || onKeyEvent === Composer.Empty) {
                        onKeyEvent = ChannelKeyEventCallback(
                            enabled, scope, stateFlow, settingsState, liveViewModel, handler, scrollStates,
                        )
                        composer.updateRememberedValue(onKeyEvent)
                    }
                    composer.endReplaceGroup()
                    val rowModifier = I0.c_2.e(itemModifier, onKeyEvent as Function1<*, *>)
                    composer.startReplaceGroup(-1613883407)
                    // Both the item and its prefixed key are compared, so a recycled row gets a
                    // handler bound to its current stream.
                    val keyActionChanged = composer.changed(stateFlow) or composer.changedInstance(liveViewModel) or
                        composer.changed(item) or composer.changed(key)
                    var keyAction = composer.rememberedValue()
                    if (keyActionChanged || keyAction === Composer.Empty) {
                        keyAction = LiveCustomizationAction(liveViewModel, key, stateFlow, 0)
                        composer.updateRememberedValue(keyAction)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1613870541)
                    val modelActionChanged = composer.changed(stateFlow) or composer.changed(item)
                    var modelAction = composer.rememberedValue()
                    if (modelActionChanged || modelAction === Composer.Empty) {
                        // Uses variant 2 with the live state and vodStateFlow. It is rebuilt when
                        // the state holder or item changes.
                        modelAction = ChannelModelAction(item, stateFlow, vodStateFlow, 2)
                        composer.updateRememberedValue(modelAction)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1613866486)
                    val viewModelActionChanged = composer.changed(stateFlow) or composer.changedInstance(liveViewModel)
                    var viewModelAction = composer.rememberedValue()
                    if (viewModelActionChanged || viewModelAction === Composer.Empty) {
                        viewModelAction = LiveCustomizationAction(liveViewModel, item.id, stateFlow, 1)
                        composer.updateRememberedValue(viewModelAction)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1613856814)
                    val callbackChanged = composer.changedInstance(liveViewModel)
                    var viewModelCallback = composer.rememberedValue()
                    if (callbackChanged || viewModelCallback === Composer.Empty) {
                        // Rebuilt only when the live view model instance changes.
                        viewModelCallback = LiveToggleHandler(liveViewModel, 1)
                        composer.updateRememberedValue(viewModelCallback)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1613853821)
                    val viewModelChanged = composer.changedInstance(liveViewModel)
                    // This cast requires the live constructor's no-argument action. The VOD
                    // constructors supply an F_2 here, which would fail.
                    val onAction = action as Function0<*>
                    val actionChanged = viewModelChanged or composer.changed(onAction)
                    var viewModelActionWithCallback = composer.rememberedValue()
                    if (actionChanged || viewModelActionWithCallback === Composer.Empty) {
                        viewModelActionWithCallback = ViewModelAction(liveViewModel, onAction, 1)
                        composer.updateRememberedValue(viewModelActionWithCallback)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1613848429)
                    val stateActionChanged = composer.changed(item)
                    var stateAction = composer.rememberedValue()
                    if (stateActionChanged || stateAction === Composer.Empty) {
                        // Binds the item to liveStateFlow and depends on the item alone.
                        stateAction = ChannelStateAction(item, liveStateFlow, 1)
                        composer.updateRememberedValue(stateAction)
                    }
                    composer.endReplaceGroup()
                    // Passes this.selected because the local selected holds the hidden flag
                    // instead. The fixed false and the trailing 0, 0, 16 are handed to c_2.n
                    // unchanged.
                    c_2.n(
                        title, selectedIcon, logo, liveTvIcon, false, isFocused, isChecked,
                        childProvider as FocusRequester, keyAction as Function0<*>, modelAction as Function0<*>,
                        viewModelAction as Function0<*>, viewModelCallback as Function1<*, *>,
                        viewModelActionWithCallback as Function0<*>, rowModifier, this.selected,
                        stateAction as Function0<*>, composer, 0, 0, 16,
                    )
                    // Closes the live branch's outer group, opened right after the item cast.
                    composer.endReplaceGroup()
                } else {
                    // Skip path for channel rows, under the same dirty-bit test as the category
                    // branches.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
