package app.zenrenor

import com.altaro.app.tv.domain.model.CategoryItemModel
import com.altaro.app.tv.domain.model.MediaItemModel

/**
 * All fields are read-only vals, so every change goes through copy and replaces whole lists and
 * maps. The initial lists default to null rather than empty so a captured empty list stays
 * distinct from nothing captured.
 */
data class LiveCustomizationUiState(
    val isLoading: Boolean = false,
    val isSaving: Boolean = false,
    // Category data
    val categories: List<CategoryItemModel> = emptyList(),
    val categoryHiddenMap: Map<String, Boolean> = emptyMap(),
    val categoryRenames: Map<String, String> = emptyMap(),
    val deletedCategories: Set<String> = emptySet(),
    // Channel data (per-category)
    val channelsMap: Map<String, List<MediaItemModel>> = emptyMap(),
    val streamHiddenMap: Map<String, Boolean> = emptyMap(),
    val streamRenames: Map<String, String> = emptyMap(),
    val deletedStreams: Set<Pair<String, String>> = emptySet(),
    // Selection state
    val selectedCategoryId: String? = null,
    val selectedChannelId: String? = null,
    // Per-category last selected channel
    val categoryLastChannelId: Map<String, String> = emptyMap(),
    val selectionTrigger: Long = 0L,
    // Focus tracking
    val lastFocusedId: String? = null,
    val lastCategoryFocusedId: String? = null,
    val lastChannelFocusedId: String? = null,
    // Scroll state
    val categoryScrollIndex: Int = 0,
    val channelScrollIndex: Int = 0,
    // State tracking
    val hasChanges: Boolean = false,
    val error: String? = null,
    val movingItemId: String? = null, // ID of the item currently being moved
    // Initial state
    val initialCategories: List<CategoryItemModel>? = null,
    val initialChannels: List<MediaItemModel>? = null
)

/** The channel that a sync without a selection follows: the last channel row that had the focus. */
val LiveCustomizationUiState.activeChannelId: String? get() = lastChannelFocusedId
