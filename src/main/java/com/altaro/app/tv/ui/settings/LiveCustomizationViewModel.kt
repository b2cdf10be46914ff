/*
 * Holds the editing state of the live TV customization screen in one MutableStateFlow. That state
 * covers the category list, channels per category loaded on demand, hidden and deleted markers,
 * move mode and focus ids. Focus ids carry a kind prefix, "cat_<categoryId>" or
 * "chan_<categoryId>_<streamId>", and the hide methods rewrite them so focus lands on a neighbour.
 * Moving is a mode: startMoving records the item, moveSelection shifts it one step per call, and
 * stopMoving ends it. The methods that change lists or hidden markers set hasChanges.
 */
package com.altaro.app.tv.ui.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.altaro.app.tv.data.repository.AccountRepository
import com.altaro.app.tv.data.repository.ContentRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.zenrenor.LiveCategoriesLoader
import app.zenrenor.LiveCustomizationUiState
import app.zenrenor.loadLiveCategory

@HiltViewModel
class LiveCustomizationViewModel @Inject constructor(
    val contentRepository: ContentRepository,
    val accountRepository: AccountRepository
) : ViewModel() {

    /**
     * Ends move mode and drops both snapshots. moveSelection treats any non-null initialChannels
     * as a channel move, so clearing it matters for the next move.
     */
    fun resetState() {
        _uiState.update { it.copy(movingItemId = null, initialCategories = null, initialChannels = null) }
    }

    /**
     * Until this sets movingItemId, moveSelection returns without doing anything.
     */
    fun startMoving(itemId: String) = _uiState.update { it.copy(movingItemId = itemId) }

    fun stopMoving() = resetState()

    /**
     * Declared above init, because init reads it through loadCategoriesIfEmpty, and initializers
     * run in textual order.
     */
    private val _uiState = MutableStateFlow(LiveCustomizationUiState())
    val uiState: MutableStateFlow<LiveCustomizationUiState> = _uiState

    init {
        loadCategoriesIfEmpty()
    }

    fun loadCategoriesIfEmpty() {
        val st = _uiState.value
        // When categories are already present, nothing is reloaded, so repeated calls keep the
        // current edits.
        if (st.categories.isNotEmpty()) return

        viewModelScope.launch { LiveCategoriesLoader(this@LiveCustomizationViewModel) }
    }

    /**
     * Delegates to addLocalCategory in app.zenrenor, passing this view model so it can change the
     * state.
     */
    suspend fun addLocalCategory(name: String) = app.zenrenor.addLocalCategory(name, this)

    fun toggleCategoryExpanded(categoryId: String) {
        val key = categoryId
        // A missing key counts as false, so the first call stores true and the next one stores
        // false.
        val isExpanded = _uiState.value.categoryHiddenMap[key] ?: false
        _uiState.update { state ->
            state.copy(categoryHiddenMap = state.categoryHiddenMap + (key to !isExpanded), hasChanges = true)
        }
    }

    fun selectCategory(categoryId: String) {
        // While an item is being moved, selection stays where it is.
        if (_uiState.value.movingItemId != null) return
        _uiState.update {
            // The remembered last channel of this category is reset to "". selectionTrigger gets a
            // new timestamp, so even reselecting the same category yields a state that is not
            // equal to the old one and StateFlow emits it.
            val newLastChannelIds = it.categoryLastChannelId + (categoryId to "")
            it.copy(
                selectedCategoryId = categoryId,
                selectedChannelId = null,
                categoryLastChannelId = newLastChannelIds,
                selectionTrigger = System.currentTimeMillis()
            )
        }
        // Channels are fetched only the first time a category is selected; later selections reuse
        // channelsMap.
        if (!_uiState.value.channelsMap.containsKey(categoryId)) {
            loadCategory(categoryId)
        }
    }

    fun toggleChannelFavorite(streamId: String) {
        val hiddenMap = _uiState.value.streamHiddenMap
        // Flips the stream's entry in streamHiddenMap, and a missing key counts as false.
        val isHidden = hiddenMap[streamId] ?: false
        _uiState.update { state ->
            state.copy(streamHiddenMap = state.streamHiddenMap + (streamId to !isHidden), hasChanges = true)
        }
    }

    fun setSelectedItem(id: String?) {
        // lastFocusedId always takes the id, and the prefix decides which slot also updates:
        // "cat_5" updates the category slot, while "chan_5_99" updates the channel slot. null
        // updates neither slot.
        _uiState.update {
            it.copy(
                lastFocusedId = id,
                lastCategoryFocusedId = if (id?.startsWith("cat_") == true) id else it.lastCategoryFocusedId,
                lastChannelFocusedId = if (id?.startsWith("chan_") == true) id else it.lastChannelFocusedId
            )
        }
    }

    fun loadCategory(categoryId: String) {
        viewModelScope.launch { loadLiveCategory(categoryId, this@LiveCustomizationViewModel) }
    }

    fun setCategoryHidden(categoryId: String, hidden: Boolean) {
        _uiState.update { state ->
            val currentIndex = state.categories.indexOfFirst { it.id == categoryId }
            // An unknown category leaves the state unchanged, and hasChanges is not set.
            if (currentIndex == -1) return@update state
            val newDeleted = state.deletedCategories + categoryId
            // With hidden true, the category is only recorded as deleted and stays in the list.
            if (hidden) {
                state.copy(deletedCategories = newDeleted, hasChanges = true)
            } else {
                val newCategories = state.categories.filter { it.id != categoryId }
                // Focus goes to the item that slides into the same index, otherwise to the
                // previous one. With [A,B,C], removing B focuses cat_C, removing C focuses cat_B,
                // and removing the only category gives null.
                val nextId = if (currentIndex < newCategories.size) "cat_${newCategories[currentIndex].id}"
                else if (currentIndex > 0) "cat_${newCategories[currentIndex - 1].id}" else null

                val isLastFocused = state.lastCategoryFocusedId == "cat_$categoryId"
                val newLastCatFocus = if (isLastFocused) nextId else state.lastCategoryFocusedId
                val isGeneralFocused = state.lastFocusedId == "cat_$categoryId"
                val newLastFocusedId = if (isGeneralFocused) nextId else state.lastFocusedId
                // A removed selected category is replaced by the id inside newLastCatFocus. That
                // is the neighbour only when the removed category held the category focus;
                // otherwise it is the earlier focus. substringAfter returns the whole string when
                // "cat_" is missing.
                val newSelectedCategoryId = if (state.selectedCategoryId == categoryId) {
                    if (newLastCatFocus != null) newLastCatFocus.substringAfter("cat_", newLastCatFocus)
                    else newCategories.firstOrNull()?.id
                } else state.selectedCategoryId

                state.copy(
                    categories = newCategories,
                    deletedCategories = newDeleted,
                    selectedCategoryId = newSelectedCategoryId,
                    lastFocusedId = newLastFocusedId,
                    lastCategoryFocusedId = newLastCatFocus,
                    hasChanges = true
                )
            }
        }
    }

    fun setChannelHidden(categoryId: String, streamId: String, hidden: Boolean) {
        _uiState.update { state ->
            val channels = state.channelsMap[categoryId] ?: return@update state
            val currentIndex = channels.indexOfFirst { it.id == streamId }
            if (currentIndex == -1) return@update state
            // deletedStreams maps each removed stream to its category.
            val newDeletedStreams = state.deletedStreams + (streamId to categoryId)

            if (hidden) {
                state.copy(deletedStreams = newDeletedStreams, hasChanges = true)
            } else {
                val newChannels = channels.filter { it.id != streamId }
                // This uses the same neighbour rule as categories. Removing the last of [x,y]
                // gives "chan_<categoryId>_x".
                val nextId = if (currentIndex < newChannels.size)
                    "chan_${categoryId}_${newChannels[currentIndex].id}"
                else if (currentIndex > 0) "chan_${categoryId}_${newChannels[currentIndex - 1].id}" else null

                val isLastFocused = state.lastChannelFocusedId == "chan_${categoryId}_$streamId"
                val newLastChannelFocus = if (isLastFocused) nextId else state.lastChannelFocusedId
                val isGeneralFocused = state.lastFocusedId == "chan_${categoryId}_$streamId"
                // With no neighbouring channel left, general focus falls back to the category row.
                val newLastFocusedId = if (isGeneralFocused) nextId ?: "cat_$categoryId" else state.lastFocusedId
                val newSelectedChannelId = if (state.selectedChannelId == streamId) {
                    // The stream id is the part after the last "_": "chan_5_99" gives "99". With
                    // no channel focus left, the selection becomes null.
                    newLastChannelFocus?.substringAfterLast("_", newLastChannelFocus)
                } else state.selectedChannelId

                val newCategoryLastChannelId = state.categoryLastChannelId.toMutableMap()
                val wasLastSelected = newCategoryLastChannelId[categoryId] == streamId
                // If this category remembered the removed stream, it now remembers the neighbour,
                // or "" when none is left.
                if (wasLastSelected) {
                    newCategoryLastChannelId[categoryId] =
                        newLastChannelFocus?.substringAfterLast("_", newLastChannelFocus) ?: ""
                }

                val newChannelsMap = state.channelsMap + (categoryId to newChannels)
                state.copy(
                    channelsMap = newChannelsMap,
                    deletedStreams = newDeletedStreams,
                    selectedChannelId = newSelectedChannelId,
                    categoryLastChannelId = newCategoryLastChannelId,
                    lastFocusedId = newLastFocusedId,
                    lastChannelFocusedId = newLastChannelFocus,
                    hasChanges = true
                )
            }
        }
    }

    /**
     * Acts only in move mode. A move that snapshotted a channel list is a channel move; otherwise
     * the moving id is matched against categories first and otherwise treated as a channel of the
     * selected category. Moves past either end are ignored.
     */
    fun moveSelection(isUp: Boolean) {
        val selectedId = _uiState.value.movingItemId ?: return
        val categories = _uiState.value.categories
        val isMovingCategory = _uiState.value.initialChannels == null && categories.any { it.id == selectedId }

        if (isMovingCategory && categories.isNotEmpty()) {
            val index = categories.indexOfFirst { it.id == selectedId }
            if (index == -1) return
            val newIndex = if (isUp) index - 1 else index + 1
            if (newIndex in categories.indices) moveCategory(index, newIndex)
        } else {
            // A channel move needs a selected category whose channels are loaded; otherwise
            // nothing happens.
            val categoryId = _uiState.value.selectedCategoryId ?: return
            val channels = _uiState.value.channelsMap[categoryId] ?: return
            val index = channels.indexOfFirst { it.id == selectedId }
            if (index == -1) return
            val newIndex = if (isUp) index - 1 else index + 1
            if (newIndex in channels.indices) moveChannel(index, newIndex, categoryId)
        }
    }

    fun moveCategory(fromIndex: Int, toIndex: Int) {
        val currentList = _uiState.value.categories.toMutableList()
        // Both indices are checked against the full list. After removeAt, toIndex is at most the
        // new size, which add accepts.
        if (fromIndex !in currentList.indices || toIndex !in currentList.indices) return
        val item = currentList.removeAt(fromIndex)
        // Items in between shift by one: moving 0 to 2 in [A,B,C] gives [B,C,A].
        currentList.add(toIndex, item)
        _uiState.update { it.copy(categories = currentList, hasChanges = true) }
    }

    fun moveChannel(fromIndex: Int, toIndex: Int, categoryId: String) {
        // Nothing happens when the category's channels are not loaded.
        val channels = _uiState.value.channelsMap[categoryId] ?: return
        val currentList = channels.toMutableList()
        if (fromIndex !in currentList.indices || toIndex !in currentList.indices) return
        val item = currentList.removeAt(fromIndex)
        currentList.add(toIndex, item)
        _uiState.update { state ->
            state.copy(
                channelsMap = state.channelsMap + (categoryId to currentList),
                hasChanges = true
            )
        }
    }
}
