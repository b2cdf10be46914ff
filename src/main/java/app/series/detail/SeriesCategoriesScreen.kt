/*
 * Draws a series browsing screen: a header row with a logo, an item count, a search box and a
 * categories tab, then either a blocked or offline message with a retry button, or a category list
 * beside a five-column series grid. All state is hoisted. The caller passes in state holders,
 * focus requesters, list and grid states and the view model. This composable reads them to decide
 * what to show and hands them to helper functions for key handling, search edits, button clicks
 * and building list and grid items, so the writes happen in those helpers. The whole screen is
 * laid out at a fixed 1600x900 size and then scaled to the space available.
 */
package app.series.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import coil.ImageLoader
import com.altaro.app.tv.R
import com.altaro.app.tv.domain.model.MediaItemModel
import com.altaro.app.tv.ui.series.SeriesCategoriesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.math.min

/**
 * Declared on BoxWithConstraintsScope so it can read maxWidth and maxHeight from the caller's
 * constraints. Apart from the search box's remembered interaction source, it keeps no state of its
 * own. Every MutableState it receives is read here, which makes this screen recompose when any of
 * them changes. The same holders are passed on to the handlers, which update them.
 */
@Composable
fun BoxWithConstraintsScope.SeriesCategoriesContent(
    isBlocked: Boolean,
    uiState: State<SeriesUiState>,
    selectedCategoryId: MutableState<String?>,
    isContentReady: MutableState<Boolean>,
    seriesItems: List<Any?>,
    coroutineScope: CoroutineScope,
    focusedSeriesIndex: MutableIntState,
    gridState: LazyGridState,
    categoriesButtonFocusRequester: FocusRequester,
    searchText: MutableState<String>,
    viewModel: SeriesCategoriesViewModel,
    searchModeState: MutableState<Boolean>,
    showResultCount: Boolean,
    searchBoxFocusRequester: FocusRequester,
    keyboardController: SoftwareKeyboardController?,
    defaultCategoryId: String,
    searchFieldFocusRequester: FocusRequester,
    categoryFocusRequesters: SnapshotStateMap<String, FocusRequester>,
    seriesFocusRequesters: SnapshotStateMap<String, FocusRequester>,
    categoryListFocusRequester: FocusRequester,
    searchActive: MutableState<Boolean>,
    searchDebounce: MutableState<Any?>,
    isOffline: Boolean,
    focusManager: FocusManager,
    navController: NavController,
    reloadTrigger: MutableState<Int>,
    categoryListState: LazyListState,
    highlightedCategoryId: MutableState<String?>,
    selectedCategoryName: MutableState<String>,
    defaultTitle: String,
    imageLoader: ImageLoader,
    gridFocusTarget: MutableState<Any?>,
    gridFocusIndex: MutableState<Any?>,
    gridFocusPending: MutableState<Any?>,
    seriesDetailState: MutableState<MediaItemModel?>,
    seriesOverlayState: MutableState<MediaItemModel?>
) {
    // The layout is designed for a 1600x900 canvas and scaled to fit the available space.
    val scale = min(maxWidth / 1600.dp, maxHeight / 900.dp)
    // requiredSize ignores the incoming constraints, so the layout is always measured at exactly
    // 1600x900 dp. graphicsLayer then only changes how it is drawn. The scale is the smaller of
    // the two ratios. On a 1920x1080 area both ratios are 1.2, so scale is 1.2. On 1280x800 the
    // ratios are 0.8 and about 0.89, so the width wins and scale is 0.8, which keeps the whole
    // canvas visible.
    Box(
        modifier = Modifier
            .requiredSize(1600.dp, 900.dp)
            .graphicsLayer {
                // Both axes use the same factor, so the aspect ratio stays the same. Dp divided by
                // Dp gives a plain Float, which is what scaleX expects.
                scaleX = scale
                scaleY = scale
            }
    ) {
        // The column stacks the 80 dp header above the body. The body is either the blocked
        // message or the list-and-grid row.
        Column(modifier = Modifier.fillMaxSize()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(80.dp)
                    .padding(horizontal = 20.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Left part of the header, 372 dp wide: the logo, then either the item count or a
                // red warning when the content is blocked.
                Row(
                    modifier = Modifier.width(372.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // clip = true clips the logo's drawing to its own layout bounds, so it cannot
                    // paint over the header's neighbours.
                    Image(
                        painter = painterResource(R.drawable.logo),
                        contentDescription = null,
                        modifier = Modifier
                            .height(120.dp)
                            .graphicsLayer { clip = true }
                    )
                    Spacer(modifier = Modifier.width(15.dp))
                    if (!isBlocked) {
                        // While showResultCount is set, the header counts the items in
                        // seriesItems. With 12 items it formats series_result_count with 12.
                        // Otherwise it shows uiState's totalSeries followed by the series_label
                        // string.
                        val headerText = if (showResultCount) {
                            stringResource(R.string.series_result_count, seriesItems.size)
                        } else {
                            "${uiState.value.totalSeries} ${stringResource(R.string.series_label)}"
                        }
                        Text(
                            text = headerText,
                            color = Color.White.copy(alpha = 0.5f),
                            fontSize = 18.sp,
                            maxLines = 1
                        )
                    } else {
                        // When the content is blocked, the count is replaced by the red
                        // content_unavailable text, and the search box and categories tab are left
                        // out.
                        Text(
                            text = stringResource(R.string.content_unavailable),
                            color = Color.Red,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }

                // The search box, spacer and categories tab are composed only when the content is
                // not blocked, so none of them can take focus on the blocked screen.
                if (!isBlocked) {
                    Box(
                        modifier = Modifier
                            .width(490.dp)
                            .padding(start = 9.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // Remembered so the same source survives recomposition. isFocused follows
                        // only this outer box's focusable. The inner text field is not given this
                        // source, so the highlight shows when the box itself has focus, not while
                        // the text field is being edited.
                        val interactionSource = remember { MutableInteractionSource() }
                        val isFocused by interactionSource.collectIsFocusedAsState()
                        // The outer box is a focus target of its own, wrapping the text field.
                        // onPreviewKeyEvent sees key events on their way down to the focused node.
                        // So handleSearchBoxKey gets keys both when this box is focused and when
                        // the inner field is. Its Boolean result decides whether the event is
                        // consumed before the field sees it. The box can take focus only while no
                        // category is selected and the content is ready, which is the same
                        // condition that enables the text field.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(46.dp)
                                .focusRequester(searchBoxFocusRequester)
                                .onFocusChanged {
                                    // hasFocus is true while this box or any child has focus. So
                                    // the keyboard is hidden only once focus has left both the box
                                    // and the text field, not when focus moves from the box into
                                    // the field.
                                    if (!it.hasFocus) keyboardController?.hide()
                                }
                                .focusable(
                                    enabled = selectedCategoryId.value == null && isContentReady.value,
                                    interactionSource = interactionSource
                                )
                                .onPreviewKeyEvent { event ->
                                    handleSearchBoxKey(
                                        event,
                                        searchFieldFocusRequester,
                                        coroutineScope,
                                        categoriesButtonFocusRequester,
                                        defaultCategoryId,
                                        seriesItems,
                                        selectedCategoryId,
                                        keyboardController,
                                        searchModeState,
                                        uiState,
                                        categoryFocusRequesters,
                                        seriesFocusRequesters,
                                        categoryListFocusRequester,
                                        focusedSeriesIndex
                                    )
                                }
                                .background(Color.White.copy(alpha = if (isFocused) 0.12f else 0.06f))
                                .border(
                                    1.2.dp,
                                    if (isFocused) Color.White else Color.Transparent,
                                    RectangleShape
                                ),
                            contentAlignment = Alignment.CenterStart
                        ) {
                            // The field is controlled: it shows searchText.value. Each edit goes
                            // to onSearchTextChange together with the search, debounce, mode and
                            // focused-index state, instead of being written here. The Search IME
                            // action hides the keyboard and sends focus back to the outer box,
                            // whose key handler then takes over navigation. The decoration box
                            // draws only the bare field, so the outer box supplies all the visual
                            // styling.
                            BasicTextField(
                                value = searchText.value,
                                onValueChange = {
                                    onSearchTextChange(
                                        it,
                                        defaultCategoryId,
                                        searchText,
                                        viewModel,
                                        searchActive,
                                        uiState,
                                        searchDebounce,
                                        searchModeState,
                                        focusedSeriesIndex
                                    )
                                },
                                modifier = Modifier
                                    .fillMaxSize()
                                    .focusRequester(searchFieldFocusRequester),
                                enabled = selectedCategoryId.value == null && isContentReady.value,
                                readOnly = false,
                                textStyle = TextStyle(
                                    color = Color.White,
                                    fontSize = 20.sp,
                                    textAlign = TextAlign.Center
                                ),
                                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                                keyboardActions = KeyboardActions(
                                    onSearch = {
                                        keyboardController?.hide()
                                        searchBoxFocusRequester.requestFocus()
                                    }
                                ),
                                singleLine = true,
                                cursorBrush = SolidColor(Color.White),
                                decorationBox = { innerTextField -> innerTextField() }
                            )
                        }
                    }
                    // The weighted spacer takes up the remaining width of the header row, which
                    // pushes the categories tab to the right edge.
                    Spacer(modifier = Modifier.weight(1f))
                    // A click hands the view model, the search text, search mode and the focused
                    // series index to onCategoriesButtonClick. Key events go first to
                    // handleCategoriesButtonKey, which gets the search box requester, the grid
                    // state and the series focus requesters so it can move focus out of the tab.
                    CategoryTab(
                        text = stringResource(R.string.categories).uppercase(),
                        icon = Icons.AutoMirrored.Filled.List,
                        focusRequester = categoriesButtonFocusRequester,
                        onClick = {
                            onCategoriesButtonClick(viewModel, searchText, searchModeState, focusedSeriesIndex)
                        },
                        modifier = Modifier
                            .focusProperties {
                                // The tab can take focus only when at least one category exists,
                                // no category is selected and the content is ready. The enabled
                                // argument below repeats the same three conditions, so they must
                                // be changed together.
                                canFocus = uiState.value.categories.isNotEmpty() &&
                                    selectedCategoryId.value == null &&
                                    isContentReady.value
                            }
                            .onPreviewKeyEvent { event ->
                                handleCategoriesButtonKey(
                                    event,
                                    searchBoxFocusRequester,
                                    seriesItems,
                                    coroutineScope,
                                    gridState,
                                    focusedSeriesIndex,
                                    seriesFocusRequesters
                                )
                            },
                        enabled = uiState.value.categories.isNotEmpty() &&
                            selectedCategoryId.value == null &&
                            isContentReady.value
                    )
                }
            }

            // When blocked, the whole area below the header is a centred message with a retry
            // button, and no category list or grid is composed.
            if (isBlocked) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        // The title reads no_connection when isOffline is true, otherwise
                        // content_unavailable. The description underneath is the same in both
                        // cases.
                        Text(
                            text = stringResource(
                                if (!isOffline) R.string.content_unavailable else R.string.no_connection
                            ),
                            color = Color.White,
                            fontSize = 24.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                        Spacer(modifier = Modifier.height(10.dp))
                        Text(
                            text = stringResource(R.string.unavailable_description),
                            color = Color.White.copy(alpha = 0.6f),
                            fontSize = 16.sp,
                            textAlign = TextAlign.Center
                        )
                        Spacer(modifier = Modifier.height(30.dp))
                        // Retry passes the keyboard controller, nav controller, reload counter,
                        // selected category and focus manager to retryLoading. What actually
                        // reloads depends on that function and on whoever observes reloadTrigger.
                        Button(
                            onClick = {
                                retryLoading(
                                    keyboardController,
                                    navController,
                                    reloadTrigger,
                                    selectedCategoryId,
                                    focusManager
                                )
                            },
                            shape = RoundedCornerShape(0),
                            colors = ButtonDefaults.buttonColors(containerColor = Color.Red)
                        ) {
                            Text(text = stringResource(R.string.retry), color = Color.White)
                        }
                    }
                }
            } else {
                // The body row splits the width by weight: 0.24 goes to the category list and 0.76
                // to the series grid.
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(bottom = 10.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    Box(
                        modifier = Modifier
                            .weight(0.24f)
                            .fillMaxHeight()
                            .padding(start = 15.dp)
                    ) {
                        // categoryListState is hoisted, so the list's scroll position is shared
                        // with seriesGridItems, which also receives it.
                        LazyColumn(
                            state = categoryListState,
                            verticalArrangement = Arrangement.spacedBy(5.dp)
                        ) {
                            // Adds the category rows to this LazyColumn. The rows get the
                            // per-category focus requesters, the highlighted and selected category
                            // holders, and the grid state and series focus requesters, which they
                            // use to coordinate focus with the grid.
                            categoryListItems(
                                uiState,
                                defaultCategoryId,
                                categoryFocusRequesters,
                                highlightedCategoryId,
                                searchModeState,
                                selectedCategoryName,
                                viewModel,
                                selectedCategoryId,
                                searchText,
                                focusedSeriesIndex,
                                coroutineScope,
                                gridState,
                                seriesItems,
                                seriesFocusRequesters,
                                categoryListFocusRequester
                            )
                        }
                    }
                    Column(
                        modifier = Modifier
                            .weight(0.76f)
                            .fillMaxHeight()
                            .padding(horizontal = 15.dp)
                    ) {
                        // Reading selectedCategoryName here means the heading recomposes whenever
                        // the selection's name changes.
                        val title = selectedCategoryName.value
                        // An empty name falls back to defaultTitle. If the name is "", the header
                        // shows defaultTitle. If it is "Drama", it shows "Drama".
                        SectionHeader(if (title.length == 0) defaultTitle else title)
                        Box(modifier = Modifier.fillMaxSize()) {
                            // The state is read once, so the three loading flags below all come
                            // from the same snapshot.
                            val state = uiState.value
                            // && binds tighter than ||, so the real grid shows when none of
                            // loading, isSearchLoading or itemsLoading is set, or whenever
                            // seriesItems already has entries. With loading true and 20 items, the
                            // real grid stays up. With loading true and no items, the placeholders
                            // show. With nothing loading and no items, the grid is composed with
                            // no cells.
                            if (!state.loading && !state.isSearchLoading && !state.itemsLoading || seriesItems.isNotEmpty()) {
                                // Five fixed columns. gridState is hoisted and also passed to the
                                // key handlers and list items. The scroll position lives in the
                                // caller, and those helpers can scroll this grid.
                                LazyVerticalGrid(
                                    columns = GridCells.Fixed(5),
                                    state = gridState,
                                    contentPadding = PaddingValues(top = 10.dp, bottom = 30.dp),
                                    verticalArrangement = Arrangement.spacedBy(25.dp),
                                    horizontalArrangement = Arrangement.spacedBy(15.dp)
                                ) {
                                    // Emits one cell per entry of seriesItems. The cells get the
                                    // per-series focus requesters, the three grid focus holders
                                    // and the detail and overlay holders. The category and search
                                    // focus requesters let focus leave the grid towards the list
                                    // or the search box.
                                    seriesGridItems(
                                        seriesItems,
                                        seriesFocusRequesters,
                                        isContentReady,
                                        focusedSeriesIndex,
                                        viewModel,
                                        selectedCategoryName,
                                        selectedCategoryId,
                                        searchModeState,
                                        searchActive,
                                        uiState,
                                        coroutineScope,
                                        categoryListState,
                                        defaultCategoryId,
                                        gridState,
                                        imageLoader,
                                        gridFocusTarget,
                                        gridFocusIndex,
                                        gridFocusPending,
                                        categoryListFocusRequester,
                                        searchBoxFocusRequester,
                                        categoryFocusRequesters,
                                        seriesDetailState,
                                        seriesOverlayState
                                    )
                                }
                            } else {
                                // Placeholder cards while the series are still loading.
                                LazyVerticalGrid(
                                    columns = GridCells.Fixed(5),
                                    contentPadding = PaddingValues(top = 10.dp, bottom = 30.dp),
                                    verticalArrangement = Arrangement.spacedBy(25.dp),
                                    horizontalArrangement = Arrangement.spacedBy(15.dp)
                                ) {
                                    // The placeholder grid has no state of its own and uses the
                                    // same columns, padding and spacing as the real grid, so
                                    // switching between them keeps the layout the same.
                                    seriesPlaceholderItems()
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
