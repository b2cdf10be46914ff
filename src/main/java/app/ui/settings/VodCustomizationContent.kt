package app.ui.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.live.ConditionalActionRunner
import app.zenrenor.ItemRowContent
import app.zenrenor.SaveVodCustomizationsCoroutine
import app.zenrenor.VodCustomizationUiState
import com.altaro.app.tv.domain.model.CategoryItemModel
import com.altaro.app.tv.ui.settings.VodCustomizationViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The settings sheet's movie and series category customization ("vod_customization"): both category lists, each
 * category with its menu (rename, move, hide or show, delete), and save or discard, on [VodCustomizationViewModel].
 * The compiled-form rows (CategoryItemLambda, VodCategoryRenamer's dialog) wait for their Compose names; until then
 * this draws the lists and the menu itself, on the same view-model calls.
 */
@Composable
fun VodCustomizationContent(onBack: () -> Unit, viewModel: VodCustomizationViewModel?, modifier: Modifier?) {
    val model = viewModel ?: hiltViewModel()
    val ui = model.uiState.collectAsState().value
    val isSaving = remember { mutableStateOf<Any?>(false) }
    val menuItem = remember { mutableStateOf<Pair<String, CategoryItemModel>?>(null) }
    val renaming = remember { mutableStateOf(false) }
    Column((modifier ?: Modifier).fillMaxSize().background(Color(0xFF0A0A0A)).padding(16.dp)) {
        SaveDiscardRow("Movies & Series Customization", {
            isSaving.value = true
            model.viewModelScope.launch { SaveVodCustomizationsCoroutine(model, ConditionalActionRunner(onBack, isSaving, 3)).run() }
        }) {
            isSaving.value = false
            model.mutableUiState.value = VodCustomizationUiState()
            model.loadCategoriesIfEmpty()
            onBack()
        }
        val selected = menuItem.value
        when {
            selected != null && renaming.value -> TextEntry(selected.second.name) { newName ->
                // As VodCategoryRenamer: the rename is kept in the state under the type-prefixed key until saved.
                val (type, category) = selected
                model.uiState.update {
                    it.copy(
                        movieCategories = if (type == "movie") it.movieCategories.map { c -> if (c.id == category.id) c.copy(name = newName) else c } else it.movieCategories,
                        seriesCategories = if (type == "series") it.seriesCategories.map { c -> if (c.id == category.id) c.copy(name = newName) else c } else it.seriesCategories,
                        categoryRenames = it.categoryRenames + ("${type}_${category.id}" to newName),
                        hasChanges = true
                    )
                }
                renaming.value = false
                menuItem.value = null
            }
            selected != null -> {
                // The item's edit panel: Up and Down move it at once, where it can go.
                val (type, category) = selected
                val categories = if (type == "movie") ui.movieCategories else ui.seriesCategories
                val index = categories.indexOfFirst { it.id == category.id }
                val close = { menuItem.value = null }
                ItemRowContent(category.name, { renaming.value = true }, ui.categoryHiddenMap["${type}_${category.id}"] == true,
                    { model.toggleCategoryVisibility(type, category.id); close() },
                    { model.setCategoryEnabled(type, category.id, false); close() }, close, index > 0,
                    { up -> model.moveCategory(index, if (up) index - 1 else index + 1, type) }, index < categories.size - 1, 1)()
            }
        }
        Row(Modifier.weight(1f)) {
            for ((type, categories) in listOf("movie" to ui.movieCategories, "series" to ui.seriesCategories)) {
                LazyColumn(Modifier.weight(1f)) {
                    item { Text(if (type == "movie") "Movies" else "Series", color = Color(0xFFFFD600)) }
                    items(categories, key = { it.id }) { category ->
                        val key = "${type}_${category.id}"
                        CustomizationRow(category.name, ui.categoryHiddenMap[key] == true, false, menuItem.value == type to category) {
                            menuItem.value = type to category
                        }
                    }
                }
            }
        }
    }
}
