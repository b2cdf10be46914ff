/*
 * Draws the movie categories screen. A full-screen box routes key events through a key handler
 * first. A dimmed layer, unfocusable while a preview id is set, holds a gradient backdrop and the
 * categories body. On top of it, the screen may show a details panel for the detail item and an
 * actions dialog for the selected item. The caller's state holders and focus requester maps are
 * passed straight to the body and to the dialog's confirm action, so changes made there show up
 * here on the next recomposition.
 */
package app.movies.categories

import J3.p_2
import R0.T0
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.navigation.NavController
import com.altaro.app.tv.domain.model.MediaItemModel
import com.altaro.app.tv.ui.movies.MoviesCategoriesViewModel
import kotlinx.coroutines.CoroutineScope
import moviedetails.MovieDetailsPanel

/**
 * The constructor fields are the caller's state holders, requesters and callbacks; the class reads
 * some of them and hands the rest on to the body, panel and dialog.
 */
class MoviesCategoriesContent2(
    private val previewId: MutableState<String?>,
    private val platformService: T0,
    private val focusManager: FocusManager,
    private val navController: NavController,
    private val exitRequested: MutableState<Boolean>,
    private val detailItem: MediaItemModel?,
    private val categoryKey: String?,
    private val uiState: State<MoviesCategoriesUiState>,
    private val items: List<MediaItemModel>,
    private val viewModel: MoviesCategoriesViewModel,
    private val scope: CoroutineScope,
    private val pendingCategoryId: MutableState<String?>,
    private val focusKeyState: MutableState<String?>,
    private val selectedItemIndex: MutableIntState,
    private val categoryListState: LazyListState,
    private val onFocusRequester: (FocusRequester) -> Unit,
    private val gridState: LazyGridState,
    private val headerVisible: Boolean,
    private val searchOpen: MutableState<Boolean>,
    private val searchFocusRequester: FocusRequester,
    private val headerFocused: MutableState<Boolean>,
    private val searchVisible: Boolean,
    private val headerFocusRequester: FocusRequester,
    private val sidebarFocusRequester: FocusRequester,
    private val categoryFocusRequesters: SnapshotStateMap<String, FocusRequester>,
    private val itemFocusRequesters: SnapshotStateMap<String, FocusRequester>,
    private val gridFocusRequester: FocusRequester,
    private val sidebarFocused: MutableState<Boolean>,
    private val sidebarExpanded: Boolean,
    private val menuOpen: MutableState<Boolean>,
    private val filterOpen: MutableState<Boolean>,
    private val screenTitle: String?,
    private val imageLoader: p_2,
    private val gridFocused: MutableState<Boolean>,
    private val selectedItem: MutableState<MediaItemModel?>,
    private val showActions: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        // The handler is kept across recompositions and rebuilt only when the preview id holder,
        // platform service, focus manager or nav controller changes; exitRequested is not a key,
        // so a new holder for it alone keeps the old handler.
        val keyHandler = remember(previewId, platformService, focusManager, navController) {
            CategoriesKeyHandler(platformService, navController, previewId, exitRequested, focusManager)
        }
        // onPreviewKeyEvent sees key events before the focused child does, so the handler can
        // consume them ahead of the body.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Transparent, RectangleShape)
                .onPreviewKeyEvent(keyHandler)
        ) {
            // Dim the content while a preview is shown
            val contentAlpha = if (previewId.value != null) 0.15f else 1.0f
            // The lambda is remembered per preview id holder but reads its value each time focus
            // properties are resolved. While a preview is open, nothing in this layer, including
            // the body, can take focus.
            val focusRules = remember<FocusProperties.() -> Unit>(previewId) {
                { canFocus = previewId.value == null }
            }
            // Alpha and focus rules sit on this wrapper, so they cover the backdrop and the body
            // but not the details panel or dialog drawn later as siblings.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .alpha(contentAlpha)
                    .focusProperties(focusRules)
            ) {
                // Four-stop vertical gradient from black to the given colour, with alpha 0.92,
                // 0.7, 0.7 and 0.92, so the middle is lighter than the top and bottom edges.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            Brush.verticalGradient(
                                listOf(
                                    Color.Black.copy(alpha = 0.92f),
                                    Color.Black.copy(alpha = 0.7f),
                                    Color(0xFFB71C1C).copy(alpha = 0.7f),
                                    Color(0xFFB71C1C).copy(alpha = 0.92f)
                                )
                            )
                        )
                )
                BoxWithConstraints(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    // The body gets the same state holders and requester maps as this class, so
                    // the focus and selection changes it makes are seen here and by the dialog
                    // action; BoxWithConstraints supplies the scope passed to invoke.
                    MoviesCategoriesBody(
                        headerVisible, uiState, previewId, searchOpen, items, scope, selectedItemIndex,
                        gridState, onFocusRequester, searchFocusRequester, headerFocused, viewModel,
                        focusKeyState, searchVisible, headerFocusRequester, platformService, categoryKey,
                        sidebarFocusRequester, categoryFocusRequesters, itemFocusRequesters,
                        gridFocusRequester, pendingCategoryId, sidebarFocused, sidebarExpanded,
                        focusManager, navController, exitRequested, categoryListState, menuOpen,
                        filterOpen, screenTitle, imageLoader, gridFocused, selectedItem, showActions
                    ).invoke(this)
                }
            }

            // The panel is drawn outside the dimmed wrapper, so neither its alpha nor its focus
            // rules apply to it.
            if (detailItem != null) {
                // The favourite flag is read from the current ui state on each recomposition
                // rather than remembered.
                val isFavorite = uiState.value.favoriteIds.contains(detailItem.id)
                // The toggle callback is remembered per view model and detail item, so a different
                // detail item gets a new callback.
                val onToggleFavorite = remember(viewModel, detailItem) {
                    { viewModel.toggleFavorite(detailItem) }
                }
                MovieDetailsPanel(
                    detailItem.id,
                    detailItem.title,
                    detailItem.logo,
                    detailItem.streamUrl,
                    detailItem.categoryName,
                    detailItem.added,
                    isFavorite,
                    onToggleFavorite,
                    navController,
                    null
                )
            }

            // The flag opens the dialog and the item supplies its content; the dialog shows only
            // when both are set.
            if (showActions.value && selectedItem.value != null) {
                val item = selectedItem.value!!
                val isFavorite = uiState.value.favoriteIds.contains(selectedItem.value!!.id)
                // Dismiss only clears the flag; selectedItem is left as it was.
                val onDismiss = remember { { showActions.value = false } }
                // The confirm action is rebuilt only when one of these keys changes. selectedItem,
                // showActions and the two requester maps are passed in but are not keys, so
                // swapping those holders alone keeps the old action.
                val onConfirm = remember(
                    categoryKey, uiState, items, viewModel, scope, pendingCategoryId, focusKeyState,
                    selectedItemIndex, categoryListState, onFocusRequester, gridState
                ) {
                    OpenMediaItemAction(
                        categoryKey, items, viewModel, scope, selectedItem, uiState, showActions,
                        categoryListState, categoryFocusRequesters, gridState, pendingCategoryId,
                        focusKeyState, selectedItemIndex, onFocusRequester, itemFocusRequesters
                    )
                }
                MediaItemActionsDialog(item, isFavorite, onDismiss, onConfirm)
            }
        }
    }
}
