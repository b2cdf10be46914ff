package app.layout

import c0.q_2
import c0.compose
import androidx.compose.material3.Button
import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.vector.ImageVector
import components.AuthTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.input.key.onPreviewKeyEvent
import app.movies.categories.KeyEventHandler
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.altaro.app.tv.R
import com.altaro.app.tv.data.local.entity.AccountEntity
import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import app.live.categoryKey
import app.live.playChannel
import com.altaro.app.tv.domain.model.CategoryItemModel
import com.altaro.app.tv.domain.model.MediaItemModel
import com.altaro.app.tv.ui.live.LiveCategoriesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.focus.onFocusChanged

object ComposeComponents {
    /** True when [state] holds true; the conditional actions' test (app.live.ConditionalActionRunner). */
    @JvmStatic
    fun isStateTrue(state: MutableState<*>) = state.value == true

    /**
     * Selects [item] on the live screen: a locked channel ([lockedState]) waits in [pendingState] behind the PIN dialog
     * ([pinState]); any other is played ([playChannel]).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun handleMediaItemSelection(
        lockedState: MutableState<*>, pendingState: MutableState<*>, pinState: MutableState<*>, categoryId: String?,
        context: Context, viewModel: LiveCategoriesViewModel, items: List<*>, scope: CoroutineScope, visibleState: MutableState<*>,
        queryState: MutableState<*>, selectedItemState: MutableState<*>, expandedState: MutableState<*>,
        hasSelectionState: MutableState<*>, scrollState: MutableState<*>, listState: LazyListState,
        focusRequesters: SnapshotStateMap<String, FocusRequester>, item: MediaItemModel,
    ) {
        if (item.id in lockedState.value as Set<*>) {
            (pendingState as MutableState<MediaItemModel?>).value = item
            (pinState as MutableState<Boolean>).value = true
            return
        }
        playChannel(lockedState, pendingState, pinState, categoryId, context, viewModel, items, scope, visibleState, queryState,
            selectedItemState, expandedState, hasSelectionState, scrollState, listState, focusRequesters, item)
    }

    /** Plays [item] once the PIN was right, whether it is locked or not. */
    @JvmStatic
    fun handleChannelClick(
        categoryId: String?, context: Context, viewModel: LiveCategoriesViewModel, items: List<*>, scope: CoroutineScope,
        lockedState: MutableState<*>, pendingState: MutableState<*>, pinState: MutableState<*>, selectedItemState: MutableState<*>,
        expandedState: MutableState<*>, otherState: MutableState<*>, listState: LazyListState,
        focusRequesters: SnapshotStateMap<String, FocusRequester>, item: MediaItemModel,
    ) = playChannel(lockedState, pendingState, pinState, categoryId, context, viewModel, items, scope, otherState, otherState,
        selectedItemState, expandedState, otherState, otherState, listState, focusRequesters, item)

    /** Locks or unlocks channel [id]; the set is kept in the parental preferences. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun toggleLockedChannel(preferences: SharedPreferences, lockedState: MutableState<*>, id: String) {
        val state = lockedState as MutableState<Set<String>>
        val locked = if (id in state.value) state.value - id else state.value + id
        state.value = locked
        preferences.edit().putStringSet("locked_channels", locked).apply()
    }

    /** Moves focus from the categories into the channel list, at the channel in the preview when it is shown. */
    @JvmStatic
    fun launchCoroutine(
        scope: CoroutineScope, items: List<*>, listState: LazyListState, channelsFocusRequester: FocusRequester,
        selectedItemState: State<*>, itemState: MutableState<*>, focusRequesters: SnapshotStateMap<String, FocusRequester>,
        animate: Boolean, flags: Int,
    ) {
        if (items.isEmpty()) return
        val index = items.indexOfFirst { (it as MediaItemModel).id == (selectedItemState.value as? MediaItemModel)?.id }
            .coerceAtLeast(0)
        scope.launch {
            listState.scrollToItem(index)
            withFrameNanos { }
            (focusRequesters["${(items[index] as MediaItemModel).id}_$index"] ?: channelsFocusRequester).requestFocus()
        }
    }

    /** Scrolls the categories to [id] and focuses its chip. */
    @JvmStatic
    fun scrollToCategory(
        categories: List<*>, focusRequesters: SnapshotStateMap<String, FocusRequester>, focusedKey: MutableState<*>,
        focusedId: MutableState<*>, id: String,
    ) {
        val index = categories.indexOfFirst { (it as CategoryItemModel).id == id }
        if (index >= 0) focusRequesters[categoryKey(index, categories)]?.requestFocus()
    }

    @JvmStatic
    fun getBooleanState(state: MutableState<*>): Boolean = state.value as Boolean

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun setFlag(state: MutableState<*>, flag: Boolean) {
        (state as MutableState<Boolean>).value = flag
    }

    /**
     * A playlist card: its name, its kind, and a mark on the current one; white-edged while focused. The remote's OK goes
     * through the first commit's select-key handler (KeyEventHandler: held 800 ms it is the long press, a shorter press
     * the click): combinedClickable gives the long press to touch only in this Compose.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun AccountCard(account: AccountEntity, modifier: Modifier, onClick: () -> Unit, onLongClick: () -> Unit) {
        val interactionSource = remember { MutableInteractionSource() }
        val focused by interactionSource.collectIsFocusedAsState()
        val scope = rememberCoroutineScope()
        val okKey = remember(onClick, onLongClick) { KeyEventHandler(scope, onClick, mutableStateOf(false), mutableStateOf(null), onLongClick, 0) }
        Surface(
            modifier = modifier.height(150.dp).onPreviewKeyEvent(okKey)
                .combinedClickable(interactionSource = interactionSource, indication = null, onLongClick = onLongClick, onClick = onClick),
            shape = RoundedCornerShape(16.dp),
            color = if (account.isCurrent) Color(0xFF7F1D1D) else Color(0xFF1E293B),
            border = BorderStroke(3.dp, if (focused) Color.White else Color.Transparent)
        ) {
            Column(Modifier.padding(16.dp)) {
                Text(account.name, color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold)
                Text(account.type.uppercase(), color = Color.White.copy(alpha = 0.6f), fontSize = 14.sp)
                if (account.isCurrent) Text(stringResource(R.string.active_tag_acc), color = Color(0xFFFFD600), fontSize = 14.sp, fontWeight = FontWeight.Bold)
            }
        }
    }

    /** The drawable [resId] filling the screen: the app's background under every route. */
    @Composable
    @JvmStatic
    fun ImageIcon(resId: Int) =
        Image(painterResource(resId), null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)

    /** [app.layout.ScaledButton] in the compiled form that its restart lambda (ScaledButtonContent) calls. */
    @JvmStatic
    fun ScaledButton(text: String, icon: ImageVector, color: Long, focusRequester: FocusRequester, isSettingsOpen: Boolean,
            isAnyDialogOpen: Boolean, onClick: () -> Unit, composer: q_2, changed: Int) = composer.compose {
        app.layout.ScaledButton(text, icon, Color(color.toULong()), focusRequester, isSettingsOpen, isAnyDialogOpen, onClick)
    }

    /** [components.AuthTextField] in the compiled form that its restart lambda (LabeledTextFieldContent) calls. */
    @JvmStatic
    fun LabeledTextField(value: String, onValueChange: (String) -> Unit, label: String, modifier: Modifier?, focusRequester: FocusRequester,
            isPassword: Boolean, passwordVisible: Boolean, onTogglePasswordVisibility: (() -> Unit)?, keyboardOptions: KeyboardOptions,
            keyboardActions: KeyboardActions, keyboardController: SoftwareKeyboardController?, compact: Boolean, composer: q_2, changed: Int,
            changed1: Int, defaults: Int) = composer.compose {
        AuthTextField(value, onValueChange, label, focusRequester, isPassword, passwordVisible, onTogglePasswordVisibility, keyboardOptions,
            keyboardActions, keyboardController, compact)
    }

    /** A side-menu button for [route]: [emoji] and [title]; a click runs [onClick]. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun MenuButton(route: String, title: String, emoji: String, onClick: () -> Any?, composer: q_2, changed: Int) = composer.compose {
        Button({ onClick() }) { Text("$emoji  $title") }
    }

    /** The focus key of the channel at [index] of [items]: its id and its index, as the channel rows' requesters use. */
    @JvmStatic
    fun mediaItemKey(index: Int, items: List<*>) = "${(items[index] as MediaItemModel).id}_$index"

    /** A dot for each item of the list [state] scrolls, the first visible one lit (PaddedContentLambda restarts it). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun PageIndicator(state: LazyListState, modifier: Modifier, composer: q_2, changed: Int) = composer.compose {
        androidx.compose.foundation.layout.Row(modifier, androidx.compose.foundation.layout.Arrangement.spacedBy(6.dp)) {
            repeat(state.layoutInfo.totalItemsCount) { index ->
                val lit = index == state.firstVisibleItemIndex
                androidx.compose.foundation.layout.Box(Modifier.size(8.dp).background(Color.White.copy(alpha = if (lit) 1f else 0.3f), CircleShape))
            }
        }
    }

    /** the admin search row's refresh icon as AdminFormLambdas reads it (in its vector stand-in, which never runs) */
    @JvmStatic fun getRefreshIcon(): vector.ImageVector = vector.ImageVector()

    /** the admin search field's search icon as AdminFormLambdas reads it (in its vector stand-in, which never runs) */
    @JvmStatic fun getSearchIcon(): vector.ImageVector = vector.ImageVector()

    /**
     * A card whose content is the first commit's header row ([app.zenrenor.CategoryHeaderRow]: [icon] on a badge tinted
     * [color], [title] over [subtitle], a check mark while focused); a click runs [onClick] (ChannelPanelContent restarts it).
     */
    @JvmStatic
    fun SelectableCard(title: String, subtitle: String, icon: ImageVector, color: Long, modifier: Modifier, onClick: () -> Any?,
            composer: q_2, changed: Int) = composer.compose {
        val selected = remember { androidx.compose.runtime.mutableStateOf<Any?>(false) }
        Surface({ onClick() }, modifier.onFocusChanged { selected.value = it.isFocused }, shape = RoundedCornerShape(12.dp),
            color = Color.White.copy(alpha = 0.08f)) {
            app.zenrenor.CategoryHeaderRow(color, icon, title, subtitle, selected).invoke(q_2.wrap(androidx.compose.runtime.currentComposer), 0)
        }
    }

    /**
     * A playlist's card with its actions (AuthAccountContent restarts it): its name and server, framed while [focused];
     * a click on the card runs [onClick], its buttons [onPlay], [onEdit] and [onDelete].
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun AccountFormDialog(account: AccountEntity, focused: Boolean, onClick: () -> Any?, onEdit: () -> Any?, onDelete: () -> Any?,
            onPlay: () -> Any?, authViewModel: com.altaro.app.tv.ui.auth.AuthViewModel, composer: q_2, changed: Int, changed1: Int) =
        composer.compose {
            Surface({ onClick() }, shape = RoundedCornerShape(16.dp), color = Color(0xFF0F172A),
                border = if (focused) BorderStroke(2.dp, Color.White) else null) {
                Column(Modifier.padding(20.dp)) {
                    Text(account.name, color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold)
                    Text(account.serverUrl ?: account.m3uUrl.orEmpty(), color = Color.White.copy(alpha = 0.6f), fontSize = 14.sp)
                    androidx.compose.foundation.layout.Row(Modifier.padding(top = 12.dp)) {
                        Button({ onPlay() }) { Text(stringResource(R.string.play)) }
                        Button({ onEdit() }, Modifier.padding(start = 8.dp)) { Text(stringResource(R.string.connect_btn)) }
                        Button({ onDelete() }, Modifier.padding(start = 8.dp)) { Text(stringResource(R.string.remove_btn)) }
                    }
                }
            }
        }

    /** [AccountCard] in the compiled form that the playlists grid's item lambda (AccountListItemContent) calls. */
    @JvmStatic
    fun AccountCard(account: AccountEntity, modifier: Modifier, onClick: () -> Unit, onLongClick: () -> Unit, composer: q_2, changed: Int) =
        composer.compose { AccountCard(account, modifier, onClick, onLongClick) }

    /** The cached warning icon and ImageIcon in the never-run compiled forms that app/di/ScreenComposables uses. */
    @JvmField
    var warningIcon: vector.ImageVector? = null

    @JvmStatic
    fun ImageIcon(resId: Int, composer: runtime.Composer, changed: Int) {}
}
