/*
 * Renders a single channel card inside a lazy row of live channels. LiveCategoryRowContent is
 * built with the row's shared state and is then invoked once per item index. Each call looks up or
 * creates the item's focus requester and reads the selection and favourite state. It then builds
 * remembered handlers for focus changes, key events, clicks and the two card actions.
 * ChannelActionCard receives all of these and forwards them to ChannelListItem. Because the focus
 * requesters live in the shared SnapshotStateMap rowStateCache, the card keeps the same requester
 * across recompositions, and the handlers can reach other items' requesters through the caches.
 */
package app.live

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.onKeyEvent
import coil.ImageLoader as PlaybackPrefs
import com.altaro.app.tv.domain.model.MediaItemModel
import com.altaro.app.tv.domain.model.CategoryItemModel
import app.layout.ComposeComponents
import com.altaro.app.tv.ui.live.LiveCategoriesViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Holds every piece of row-level state that the card handlers need, so that a lazy list can call
 * it as an item content lambda with just a scope and an index.
 */
internal class LiveCategoryRowContent(
    private val items: List<MediaItemModel>,
    private val rowStateCache: SnapshotStateMap<String, FocusRequester>,
    private val scrollState: FocusRequester,
    private val channelIds: List<CategoryItemModel>,
    private val categoryKey: String,
    private val isFavorite: Boolean,
    private val rowArrangement: PlaybackPrefs,
    private val showTitle: Boolean,
    private val selectedItem: State<LiveUiState>,
    private val categories: List<MediaItemModel>,
    private val viewModel: LiveCategoriesViewModel,
    private val navigationState: CoroutineScope,
    private val onItemClick: (String) -> Unit,
    private val focusRequester: LazyListState,
    private val focusedItem: MutableState<MediaItemModel?>,
    private val pressedItem: MutableState<MediaItemModel?>,
    private val context: Context,
    private val preferences: SharedPreferences,
    private val selectedChannel: MutableState<MediaItemModel?>,
    private val favoriteIds: MutableState<Set<String>>,
    private val playingItem: MutableState<Any?>,
    private val hoveredItem: MutableState<MediaItemModel?>,
    private val itemScrollState: FocusRequester,
    private val listScrollState: FocusRequester,
    private val visibleItem: MutableState<MediaItemModel?>,
    private val itemStateCache: SnapshotStateMap<String, FocusRequester>,
    private val itemFocus: MutableState<MediaItemModel?>,
    private val itemPlayback: MutableState<String?>,
    private val itemMenu: MutableState<MediaItemModel?>,
    private val itemDetails: MutableState<MediaItemModel?>,
    private val itemAccess: MutableState<MediaItemModel?>,
    private val itemPreferenceState: MutableState<MediaItemModel?>,
    private val pendingFavorite: MutableState<MediaItemModel?>,
    private val categoryListState: LazyListState,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // The index must be below items.size, otherwise this throws. The model comes from items,
        // while the cache key at the next line is derived from categories.
        val model = items[index]
        // The same index and categories list give the same key, so the getOrPut below returns the
        // requester created on an earlier composition rather than a new one.
        val key = ComposeComponents.mediaItemKey(index, categories)
        // One focus requester per item, created on first use
        val itemFocusRequester = rowStateCache.getOrPut(key) { FocusRequester() }
        // This is a one-based display number, so index 0 shows as 1.
        val position = index + 1
        // Channels are matched by id rather than by instance, so a reloaded copy of the selected
        // channel still counts as selected.
        val isSelected = selectedChannel.value?.id == model.id
        // This set comes from the UI state snapshot. ChannelActionCard receives the result as
        // isFavorite.
        val inFavorites = selectedItem.value.favoriteIds.contains(model.id)
        // This set comes from the separate mutable state. ChannelActionCard receives the result as
        // isLocked, not as a second favourite flag.
        val inFavoriteIds = favoriteIds.value.contains(model.id)

        // The first item also carries the row's own focus requester
        val focusModifier = (if (index == 0) Modifier.focusRequester(scrollState) else Modifier)
            .focusRequester(itemFocusRequester)

        // The handler is keyed on the model and the cache key, so a different item landing in this
        // slot gets a fresh handler instead of one holding the old model.
        val onFocusChange = remember(model, key) {
            ViewActionHandler(model, key, playingItem, hoveredItem, 1)
        }
        // Each focus change of the card is passed to the remembered handler.
        val focusedModifier = focusModifier.onFocusChanged { onFocusChange(it) }

        // This handler is rebuilt only when the channel list, the category key, the favourite flag
        // or the index changes. It gets the scroll requesters, caches and list state so a key
        // press can move focus or scroll to other items.
        val onItemKey = remember(channelIds, categoryKey, isFavorite, index) {
            ItemMenuHandler(
                categoryKey,
                isFavorite,
                itemScrollState,
                index,
                listScrollState,
                visibleItem,
                channelIds,
                itemStateCache,
                itemFocus,
                navigationState,
                categoryListState
            )
        }
        // Key events on the card go through the key handler, on top of the focus requesters and
        // the focus listener.
        val cardModifier = focusedModifier.onKeyEvent(onItemKey)

        // The click action captures most of the row state. It is recreated whenever one of the
        // listed keys changes, for example when the model or the categories list changes.
        val onItemPlay = remember(
            categoryKey,
            selectedItem,
            model,
            categories,
            viewModel,
            navigationState,
            onItemClick,
            channelIds,
            focusRequester,
            focusedItem,
            pressedItem,
            context
        ) {
            ChannelClickAction(
                categoryKey,
                model,
                categories,
                viewModel,
                navigationState,
                selectedItem,
                selectedChannel,
                onItemClick,
                focusRequester,
                itemPlayback,
                channelIds,
                itemStateCache,
                itemFocus,
                visibleItem,
                rowStateCache,
                favoriteIds,
                itemMenu,
                itemDetails,
                context,
                focusedItem,
                pressedItem,
                itemAccess,
                itemPreferenceState,
                playingItem
            )
        }

        // This callback becomes the card's onFavoriteToggle action. It is recreated only when the
        // model or the preferences object changes.
        val onItemMenu = remember(model, preferences) {
            PlaylistActionCallback(model, favoriteIds, pendingFavorite, itemDetails, preferences, 0)
        }

        // This action becomes the card's onHide argument.
        val onItemDetails = remember(
            categoryKey,
            focusedItem,
            pressedItem,
            context,
            viewModel,
            categories,
            navigationState,
            focusRequester,
            model
        ) {
            LiveCategoryAction(
                model,
                favoriteIds,
                itemMenu,
                itemDetails,
                categoryKey,
                context,
                viewModel,
                categories,
                navigationState,
                focusedItem,
                pressedItem,
                selectedChannel,
                itemAccess,
                itemPreferenceState,
                playingItem,
                focusRequester,
                rowStateCache
            )
        }

        // rowArrangement is passed in the imageLoader slot and showTitle in the showActions slot.
        // ChannelActionCard hands isSelected to ChannelListItem twice.
        ChannelActionCard(
            model,
            position,
            isSelected,
            inFavorites,
            inFavoriteIds,
            rowArrangement,
            cardModifier,
            showTitle,
            onClick = onItemPlay,
            onFavoriteToggle = onItemMenu,
            onHide = onItemDetails
        )
    }
}

/**
 * The live channel row's card, as [LiveCategoryRowContent] calls it: [ChannelListItem] with the row's three actions in the
 * order the compiled call hands them on (the favourite toggle, the lock toggle, the click that plays).
 */
@Composable
internal fun ChannelActionCard(
    model: MediaItemModel, position: Int, isSelected: Boolean, isFavorite: Boolean, isLocked: Boolean, imageLoader: coil.ImageLoader,
    modifier: Modifier, showActions: Boolean, onClick: ChannelClickAction, onFavoriteToggle: () -> Any?, onHide: () -> Any?,
) = ChannelListItem(
    model, position, isSelected, isFavorite, isLocked, imageLoader, modifier, isSelected, showActions, { onClick() }, { onFavoriteToggle() },
    { onHide() },
)
