package app.ui.settings

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.live.ConditionalActionRunner
import app.series.detail.VodCategoryActions
import app.zenrenor.CategoryItemLambda
import app.zenrenor.ItemRowContent
import app.zenrenor.SaveVodCustomizationsCoroutine
import app.zenrenor.SeriesCategoryScroller
import app.zenrenor.VodCategoryRefreshJob
import app.zenrenor.VodCategoryRenamer
import app.zenrenor.prefetchMovieCategory
import app.zenrenor.prefetchSeriesCategory
import app.zenrenor.scrollToMovie
import app.zenrenor.VodCustomizationUiState
import c0.ComposerLambda
import com.altaro.app.tv.domain.model.CategoryItemModel
import com.altaro.app.tv.ui.settings.VodCustomizationViewModel
import kotlinx.coroutines.launch

/**
 * The settings sheet's movie and series category customization ("vod_customization"): both category lists, each
 * category with its menu (rename, move, hide or show, delete), and save or discard, on [VodCustomizationViewModel].
 * The rows are the first commit's CategoryItemLambda, a category's menu its ItemRowContent edit panel and a rename its
 * name dialog SettingsScreenContent2 and VodCategoryRenamer; this draws the columns.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun VodCustomizationContent(onBack: () -> Unit, viewModel: VodCustomizationViewModel?, modifier: Modifier?) {
    val model = viewModel ?: hiltViewModel()
    val state = model.uiState.collectAsState()
    val groupState = remember { mutableStateOf<Any?>(state.value) }
    groupState.value = state.value
    val ui = state.value
    val isSaving = remember { mutableStateOf<Any?>(false) }
    val menuItem = remember { mutableStateOf<Any?>(null) }
    val renameTarget = remember { mutableStateOf<Any?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    val scope = rememberCoroutineScope()
    val lists = remember { listOf(LazyListState(), LazyListState()) }
    val requesters = remember { listOf(mutableStateMapOf<String, FocusRequester>(), mutableStateMapOf()) }
    val save = remember { FocusRequester() }
    // The first category takes the focus once the lists are there; a moving category is kept in view.
    val firstFocused = remember { mutableStateOf(false) }
    @Suppress("UNCHECKED_CAST") val vodState = groupState as MutableState<VodCustomizationUiState>
    LaunchedEffect(ui.movieCategories, ui.seriesCategories) {
        VodCategoryRefreshJob(true, model, lists[0], requesters[0], lists[1], requesters[1], firstFocused, vodState).run()
    }
    LaunchedEffect(ui.movingItemId, ui.movieCategories) { prefetchMovieCategory(ui.movingItemId ?: ui.lastMovieFocusedId, lists[0], requesters[0], vodState) }
    LaunchedEffect(ui.movingItemId, ui.seriesCategories) { prefetchSeriesCategory(ui.movingItemId ?: ui.lastSeriesFocusedId, lists[1], requesters[1], vodState) }
    Box((modifier ?: Modifier).fillMaxSize()) {
    Column(Modifier.fillMaxSize().background(Color(0xFF0A0A0A)).padding(16.dp)) {
        SaveDiscardRow("Movies & Series Customization", {
            isSaving.value = true
            model.viewModelScope.launch { SaveVodCustomizationsCoroutine(model, ConditionalActionRunner(onBack, isSaving, 3)).run() }
        }, {
            isSaving.value = false
            model.mutableUiState.value = VodCustomizationUiState()
            model.loadCategoriesIfEmpty()
            onBack()
        }, Modifier.focusRequester(save))
        @Suppress("UNCHECKED_CAST")
        val selected = menuItem.value as Pair<String, CategoryItemModel>?
        val renaming = renameTarget.value as Pair<String, CategoryItemModel>?
        when {
            renaming != null -> Unit
            selected != null -> {
                // The item's edit panel: Up and Down move it at once, where it can go. It takes the focus on its first
                // enabled action and keeps the D-pad among its actions while it shows.
                val (type, category) = selected
                val categories = if (type == "movie") ui.movieCategories else ui.seriesCategories
                val index = categories.indexOfFirst { it.id == category.id }
                // The menu's actions are VodCategoryActions': rename, hide or show, delete, and close (Close or Back, an
                // action it does not name); the focus goes back to the category.
                @Suppress("UNCHECKED_CAST")
                val actions = VodCategoryActions(type, category, model, false, renameTarget as MutableState<Pair<String, CategoryItemModel>?>,
                    menuItem, scope, menuItem, lists[0], requesters[0], error as MutableState<Any?>, lists[1], requesters[1])
                val close = { actions("CLOSE") }
                val panel = remember { FocusRequester() }
                LaunchedEffect(category.id) { panel.requestFocus() }
                BackHandler(onBack = close)
                Box(Modifier.focusProperties { exit = { if (menuItem.value != null) FocusRequester.Cancel else FocusRequester.Default } }
                    .focusGroup().focusRequester(panel)) {
                // After a delete the focus goes to the row that setCategoryEnabled names, else (the column is empty) to Save.
                ItemRowContent(category.name, { actions("RENAME") }, ui.categoryHiddenMap["${type}_${category.id}"] == true,
                    { actions("TOGGLE_HIDDEN") }, { actions("DELETE"); scope.launch { if (categories.size < 2) save.requestFocus()
                        else if (type == "movie") scrollToMovie(model, lists[0], requesters[0]) else SeriesCategoryScroller(model, lists[1], requesters[1])() } },
                    close, index > 0,
                    { up -> model.moveCategory(index, if (up) index - 1 else index + 1, type) }, index < categories.size - 1, 1)()
                }
            }
        }
        Row(Modifier.weight(1f)) {
            for ((kind, categories) in listOf(ui.movieCategories, ui.seriesCategories).withIndex()) {
                // Each column's rows get the other column's list and requesters for their keys. Left on a movie row and
                // Right on a series row, which the rows leave to the default focus search, reach Save.
                LazyColumn(Modifier.weight(1f).onKeyEvent { (it.type == KeyEventType.KeyDown && it.key == (if (kind == 0) Key.DirectionLeft
                    else Key.DirectionRight)).also { away -> if (away) save.requestFocus() } }, lists[kind]) {
                    item { Text(if (kind == 0) "Movies" else "Series", color = Color(0xFFFFD600)) }
                    items(categories.size, { categories[it].id }, itemContent = ComposerLambda.of(CategoryItemLambda(categories,
                        ui.movingItemId, true, groupState, scope, model, lists[1 - kind], lists[kind], ui.movingItemId != null,
                        requesters[kind], menuItem, requesters[1 - kind], menuItem, menuItem, renameTarget, kind)) as @Composable LazyItemScope.(Int) -> Unit)
                }
            }
        }
    }
    // A rename: the text dialog over the sheet.
    @Suppress("UNCHECKED_CAST") val renaming = renameTarget.value as Pair<String, CategoryItemModel>?
    if (renaming != null) {
        TextDialog(renaming.second.name, 3, { renameTarget.value = null }) {
            @Suppress("UNCHECKED_CAST")
            VodCategoryRenamer(model, renaming.first, renaming.second, renameTarget as MutableState<Boolean?>, scope,
                menuItem as MutableState<Boolean?>, lists[0], requesters[0], error, lists[1], requesters[1])(it)
        }
    }
    }
}
