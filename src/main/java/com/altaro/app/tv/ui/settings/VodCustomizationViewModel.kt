/*
 * Holds the editing state for movie and series category customization: the ordered lists, hidden
 * flags, deleted keys, focus ids and a hasChanges flag. Focus, hidden and deleted entries use keys
 * such as "movie_<id>", while list items are matched by their raw id. Every edit goes through the
 * single MutableStateFlow, and the edits that change content set hasChanges. Categories load once
 * from init, and only when both lists are empty.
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
import app.zenrenor.VodCustomizationUiState
import settingsui.loadVodCustomization

@HiltViewModel
class VodCustomizationViewModel @Inject constructor(
    val contentRepository: ContentRepository,
    val accountRepository: AccountRepository
) : ViewModel() {

    val mutableUiState = MutableStateFlow(VodCustomizationUiState())
    /**
     * The same mutable flow, not a read-only view.
     */
    val uiState = mutableUiState

    init {
        // Pre-load data if not already loaded
        loadCategoriesIfEmpty()
    }

    fun loadCategoriesIfEmpty() {
        // Loads only when both lists are empty. If either list has items, the call does nothing.
        if (mutableUiState.value.movieCategories.isEmpty() && mutableUiState.value.seriesCategories.isEmpty()) {
            viewModelScope.launch {
                loadVodCustomization()
            }
        }
    }

    fun resetState() {
        mutableUiState.update { it.copy(movingItemId = null) }
    }

    fun setCurrentCategory(categoryId: String?) {
        // lastFocusedId always takes the argument, null included. The per-type ids change only
        // when the prefix matches, so "movie_12" updates lastMovieFocusedId and leaves
        // lastSeriesFocusedId as it was.
        mutableUiState.update { it.copy(lastFocusedId = categoryId, 
            lastMovieFocusedId = if (categoryId?.startsWith("movie_") == true) categoryId else it.lastMovieFocusedId,
            lastSeriesFocusedId = if (categoryId?.startsWith("series_") == true) categoryId else it.lastSeriesFocusedId
        ) }
    }

    fun toggleCategoryVisibility(type: String, categoryId: String) {
        val key = "${type}_$categoryId"
        // A missing key counts as visible. For example, the first toggle of "movie_7" stores true.
        val current = mutableUiState.value.categoryHiddenMap[key] ?: false
        mutableUiState.update { it.copy(
            categoryHiddenMap = it.categoryHiddenMap + (key to !current),
            hasChanges = true
        ) }
    }

    fun moveCategory(fromIndex: Int, toIndex: Int, type: String) {
        // Any type other than "movie" edits the series list.
        val list = if (type == "movie") mutableUiState.value.movieCategories.toMutableList() else mutableUiState.value.seriesCategories.toMutableList()
        // Indices out of range leave the state unchanged, and hasChanges stays as it was. For
        // example, [A,B,C] moved from 0 to 2 gives [B,C,A].
        if (fromIndex in list.indices && toIndex in list.indices) {
            val item = list.removeAt(fromIndex)
            list.add(toIndex, item)
            mutableUiState.update { if (type == "movie") it.copy(movieCategories = list, hasChanges = true) else it.copy(seriesCategories = list, hasChanges = true) }
        }
    }

    fun setCategoryEnabled(type: String, categoryId: String, enabled: Boolean) {
        val key = "${type}_$categoryId"
        mutableUiState.update { s ->
            val currentList = if (type == "movie") s.movieCategories else s.seriesCategories
            val currentIndex = currentList.indexOfFirst { it.id == categoryId }
            // Disabling an unknown id returns the state unchanged, so hasChanges is not set. Enabling
            // needs only the key, as a disabled category has left the list.
            if (currentIndex == -1 && !enabled) return@update s
            
            if (enabled) {
                s.copy(
                    deletedCategories = s.deletedCategories - key,
                    hasChanges = true
                )
            } else {
                val newList = currentList.filter { it.id != categoryId }
                // Focus moves to the previous neighbour, otherwise to the first remaining item,
                // otherwise to null. For [a,b,c], disabling b gives "movie_a", and disabling a
                // gives "movie_b".
                val nextId = if (currentIndex > 0) {
                    "${type}_${newList[currentIndex - 1].id}"
                } else if (newList.isNotEmpty()) {
                    "${type}_${newList[0].id}"
                } else {
                    null
                }
                
                s.copy(
                    movieCategories = if (type == "movie") newList else s.movieCategories,
                    seriesCategories = if (type == "series") newList else s.seriesCategories,
                    deletedCategories = s.deletedCategories + key,
                    lastFocusedId = if (s.lastFocusedId == key) nextId else s.lastFocusedId,
                    lastMovieFocusedId = if (type == "movie" && s.lastMovieFocusedId == key) nextId else s.lastMovieFocusedId,
                    lastSeriesFocusedId = if (type == "series" && s.lastSeriesFocusedId == key) nextId else s.lastSeriesFocusedId,
                    selectedCategoryId = if (s.selectedCategoryId == key) nextId else s.selectedCategoryId,
                    hasChanges = true
                )
            }
        }
    }

    fun moveSelectedCategory(isUp: Boolean) {
        // Moves the item named by movingItemId, not selectedCategoryId. If none is set, nothing
        // happens.
        val selectedId = mutableUiState.value.movingItemId ?: return
        // Any id without the "movie_" prefix is treated as a series id.
        val type = if (selectedId.startsWith("movie_")) "movie" else "series"
        // Strips only the first type prefix, so "series_x" becomes "x".
        val rawId = selectedId.substringAfter("${type}_")
        
        val list = if (type == "movie") mutableUiState.value.movieCategories else mutableUiState.value.seriesCategories
        val index = list.indexOfFirst { it.id == rawId }
        if (index == -1) return
        
        val newIndex = if (isUp) index - 1 else index + 1
        // Moves past either end are ignored. For example, moving up from index 0 gives -1, and
        // nothing happens.
        if (newIndex in list.indices) {
            moveCategory(index, newIndex, type)
        }
    }

}
