/*
 * Draws a movie-browsing screen on a fixed 1600 by 900 dp canvas scaled to fit its parent, with a
 * header row above either an empty-state message or a category sidebar beside a five-column poster
 * grid. Every piece of mutable state comes from the caller as MutableState holders, focus
 * requesters and list or grid states, so writes made here recompose the caller's UI as well.
 * Remote-control navigation is routed by hand through onPreviewKeyEvent handlers that request
 * focus on the search box, the category button, the grid or a sidebar entry. Each edit in the
 * search field is passed to viewModel.search, and picking a category resets the focused index and
 * grid scroll before onCategorySelected runs.
 */
package app.movies.categories

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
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
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.altaro.app.tv.ui.movies.MoviesCategoriesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Declared on BoxWithConstraintsScope so it can read maxWidth and maxHeight for the scale factor.
 * Only the parameters read below affect the output. Focus movement depends on the caller passing
 * the same requesters that are attached here: focusRequester belongs to the category button,
 * searchBoxFocusRequester to the outer search box, textFieldFocusRequester to the text field,
 * gridFocusRequester to the grid, and itemFocusRequesters to the grid cells by position.
 */
@Composable
fun BoxWithConstraintsScope.MoviesCategoriesContent(
    showEmptyState: Boolean,
    uiState: State<MoviesCategoriesUiState>,
    searchQuery: MutableState<String?>,
    isSearchExpanded: MutableState<Boolean>,
    movies: List<Any>,
    scope: CoroutineScope,
    focusedIndex: MutableIntState,
    gridState: LazyGridState,
    onCategorySelected: (String) -> Unit,
    focusRequester: FocusRequester,
    searchText: MutableState<String>,
    viewModel: MoviesCategoriesViewModel,
    filterState: MutableState<String?>,
    isCountVisible: Boolean,
    searchBoxFocusRequester: FocusRequester,
    keyboardController: SoftwareKeyboardController?,
    title: String,
    textFieldFocusRequester: FocusRequester,
    categoryFocusRequesters: SnapshotStateMap<String, FocusRequester>,
    itemFocusRequesters: SnapshotStateMap<Int, FocusRequester>,
    gridFocusRequester: FocusRequester,
    headerState: MutableState<Any?>,
    footerState: MutableState<Any?>,
    isGridMode: Boolean,
    focusManager: FocusManager,
    navController: NavController,
    selectedIndex: MutableState<Int>,
    categoryListState: LazyListState,
    categoryFilter: MutableState<Any?>,
    selectedCategoryName: MutableState<String>,
    fallbackTitle: String,
    imageLoader: Any,
    dialogState: MutableState<Any?>,
    isRefreshing: MutableState<Boolean>,
    pageState: MutableState<Any?>
) {
    // Scale the fixed 1600x900 layout to fit the available space
    val scale = minOf(maxWidth.value / 1600f, maxHeight.value / 900f)

    // The scale is the smaller of the two ratios, so the whole canvas always fits. For a 1920 by
    // 1080 dp parent both ratios are 1.2. For 1280 by 800 they are 0.8 and about 0.889, so 0.8 is
    // used, the canvas draws at 1280 by 720, and 80 dp stays empty at the bottom. The unbounded
    // wrapContentSize lets the 1600 by 900 child be measured at full size even when the parent is
    // smaller. graphicsLayer scales only at draw time, so layout still happens at 1600 by 900.
    Box(
        modifier = Modifier
            .wrapContentSize(align = Alignment.TopCenter, unbounded = true)
            .size(1600.dp, 900.dp)
            .graphicsLayer {
                scaleX = scale
                scaleY = scale
                // Pivoting at the top centre keeps the scaled canvas pinned to the top edge and
                // centred horizontally, matching the TopCenter alignment. With the default centre
                // pivot, a shrunken canvas would leave a gap above it.
                transformOrigin = TransformOrigin(0.5f, 0f)
            }
    ) {
        // The header row is 80 dp tall, and the rest of the height goes to either the empty-state
        // message or the sidebar and grid row.
        Column(modifier = Modifier.fillMaxSize()) {
            // Header
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(80.dp)
                    .padding(horizontal = 20.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A fixed 372 dp width for the logo and subtitle cell keeps the search box at the
                // same x position whatever the subtitle length.
                Row(
                    modifier = Modifier.width(372.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The image is 120 dp tall inside an 80 dp row, and the 1.5 graphicsLayer
                    // scale enlarges only what is drawn. Its drawing can therefore extend past the
                    // row without pushing the other header items.
                    Image(
                        painter = painterResource(2131230802),
                        contentDescription = null,
                        modifier = Modifier
                            .height(120.dp)
                            .graphicsLayer {
                                scaleX = 1.5f
                                scaleY = 1.5f
                            }
                    )
                    Spacer(modifier = Modifier.width(15.dp))
                    // In the empty state, the count subtitle is replaced by a bold red message.
                    if (!showEmptyState) {
                        // isCountVisible selects the count source. True formats movies.size, the
                        // list actually shown. False prepends uiState.totalCount to a second
                        // string. For example, with 3 listed movies and a totalCount of 120, the
                        // first branch formats 3, while the second yields "120 " followed by that
                        // string.
                        val subtitle = if (isCountVisible) {
                            stringResource(2131820933, movies.size)
                        } else {
                            "${uiState.value.totalCount} " + stringResource(2131820871)
                        }
                        Text(
                            text = subtitle,
                            color = Color.White.copy(alpha = 0.5f),
                            fontSize = 18.sp,
                            maxLines = 1
                        )
                    } else {
                        Text(
                            text = stringResource(2131820949),
                            color = Color.Red,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
                // The search box and category button exist only outside the empty state. In the
                // empty state the header holds just the logo and the red message.
                if (!showEmptyState) {
                    // Search field
                    Box(
                        modifier = Modifier
                            .width(490.dp)
                            .padding(start = 9.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // The same interactionSource is handed to focusable, so isFocused follows
                        // this box's focus and switches the background alpha between 0.12 and 0.06
                        // and the border between white and transparent.
                        val interactionSource = remember { MutableInteractionSource() }
                        val isFocused by interactionSource.collectIsFocusedAsState()
                        // D-pad focus lands on this outer box, not on the text field; the field is
                        // entered only through Enter or Center. Gaining focus hides the soft
                        // keyboard, so returning here from the field, as onSearch does, dismisses
                        // it. The box is focusable only while searchQuery is null and
                        // isSearchExpanded is true, the same condition that enables the text field
                        // and the category button.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(46.dp)
                                .focusRequester(searchBoxFocusRequester)
                                .onFocusChanged {
                                    if (it.isFocused) {
                                        keyboardController?.hide()
                                    }
                                }
                                .focusable(searchQuery.value == null && isSearchExpanded.value, interactionSource)
                                .onPreviewKeyEvent { event ->
                                    if (event.type != KeyEventType.KeyDown) {
                                        // Key-up and other event types are not consumed, so only
                                        // key-down triggers the focus moves below.
                                        false
                                    } else {
                                        when (event.key) {
                                            // Enter or Center moves focus into the text field and
                                            // opens the keyboard. Returning true stops the key
                                            // from also reaching default handling.
                                            Key.Enter, Key.DirectionCenter -> {
                                                textFieldFocusRequester.requestFocus()
                                                keyboardController?.show()
                                                true
                                            }
                                            // focusRequester is the one attached to the category
                                            // button, so Right jumps straight to that button.
                                            Key.DirectionRight -> {
                                                focusRequester.requestFocus()
                                                true
                                            }
                                            // Down goes to the grid when there are movies.
                                            // Otherwise it goes to the sidebar entry whose name
                                            // equals filterState. If filterState is null or no
                                            // requester is stored under that name, nothing gains
                                            // focus, but the event is still consumed at the true
                                            // below.
                                            Key.DirectionDown -> {
                                                if (movies.isNotEmpty()) {
                                                    gridFocusRequester.requestFocus()
                                                } else {
                                                    filterState.value
                                                        ?.let { categoryFocusRequesters[it] }
                                                        ?.requestFocus()
                                                }
                                                true
                                            }
                                            else -> false
                                        }
                                    }
                                }
                                .background(Color.White.copy(alpha = if (isFocused) 0.12f else 0.06f))
                                .border(
                                    1.2.dp,
                                    if (isFocused) Color.White else Color.Transparent,
                                    RectangleShape
                                ),
                            contentAlignment = Alignment.CenterStart
                        ) {
                            // On each edit the text is stored and the full new value goes to
                            // viewModel.search. focusedIndex is reset to 0, so a later Down from
                            // the category button lands on the first result. The IME Search action
                            // hides the keyboard and hands focus back to the outer box.
                            BasicTextField(
                                value = searchText.value,
                                onValueChange = { value ->
                                    searchText.value = value
                                    focusedIndex.intValue = 0
                                    viewModel.search(value)
                                },
                                modifier = Modifier
                                    .fillMaxSize()
                                    .focusRequester(textFieldFocusRequester),
                                enabled = searchQuery.value == null && isSearchExpanded.value,
                                textStyle = TextStyle(
                                    color = Color.White,
                                    fontSize = 20.sp,
                                    textDirection = TextDirection.Content
                                ),
                                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                                keyboardActions = KeyboardActions(onSearch = {
                                    keyboardController?.hide()
                                    searchBoxFocusRequester.requestFocus()
                                }),
                                singleLine = true,
                                cursorBrush = SolidColor(Color.White),
                                decorationBox = { innerTextField ->
                                    Row(
                                        modifier = Modifier.padding(horizontal = 12.dp),
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        // The search icon acts as a placeholder and disappears
                                        // once the first character is typed.
                                        if (searchText.value.isEmpty()) {
                                            Icon(
                                                Icons.Filled.Search,
                                                contentDescription = null,
                                                tint = Color.White.copy(alpha = 0.5f)
                                            )
                                        }
                                        innerTextField()
                                    }
                                }
                            )
                        }
                    }
                    // The weighted spacer takes the leftover width, pushing the category button to
                    // the right end of the header.
                    Spacer(modifier = Modifier.weight(1f))
                    // Locale.ROOT keeps the uppercasing independent of the device locale's casing
                    // rules, such as the Turkish dotted i.
                    val buttonText = stringResource(2131820759).uppercase(Locale.ROOT)
                    // The button is enabled only with at least one category and the search
                    // conditions above. The focusProperties block repeats this check so a disabled
                    // button also cannot take focus.
                    val buttonEnabled = uiState.value.categories.isNotEmpty() &&
                        searchQuery.value == null && isSearchExpanded.value
                    // The click action clears the search text and the category filter, resets
                    // focusedIndex to 0, and calls viewModel.search with an empty query.
                    CategoryTab(
                        buttonText,
                        Icons.AutoMirrored.Filled.List,
                        focusRequester,
                        {
                            searchText.value = ""
                            filterState.value = null
                            focusedIndex.intValue = 0
                            viewModel.search("")
                        },
                        Modifier
                            .focusProperties {
                                canFocus = uiState.value.categories.isNotEmpty() &&
                                    searchQuery.value == null && isSearchExpanded.value
                            }
                            .onPreviewKeyEvent { event ->
                                if (event.type == KeyEventType.KeyDown && event.key == Key.DirectionLeft) {
                                    // Left returns focus to the outer search box, mirroring that
                                    // box's Right handler.
                                    searchBoxFocusRequester.requestFocus()
                                    true
                                } else if (event.type == KeyEventType.KeyDown &&
                                    event.key == Key.DirectionDown && movies.isNotEmpty()
                                ) {
                                    // The index is read before launching, so the coroutine uses
                                    // the value from the moment of the key press. Scrolling first
                                    // makes the lazy grid compose that item and attach its
                                    // requester before focus is requested. For example, index 37
                                    // lies in row 7 of the five-column grid (37 / 5), so that row
                                    // is scrolled in and then cell 37 is focused. A missing map
                                    // entry makes the request a no-op.
                                    val index = focusedIndex.intValue
                                    scope.launch {
                                        gridState.scrollToItem(index)
                                        itemFocusRequesters[index]?.requestFocus()
                                    }
                                    true
                                } else {
                                    // With an empty movie list, Down is not consumed and falls
                                    // through to default focus search.
                                    false
                                }
                            },
                        buttonEnabled
                    )
                }
            }

            if (showEmptyState) {
                // Message with an action button
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        // isGridMode picks between two message resources; the non-grid one is the
                        // same resource shown in red in the header.
                        val messageRes = if (!isGridMode) 2131820949 else 2131820878
                        Text(
                            text = stringResource(messageRes),
                            color = Color.White,
                            fontSize = 24.sp,
                            fontWeight = FontWeight.Bold
                        )
                        Spacer(modifier = Modifier.height(10.dp))
                        Text(
                            text = stringResource(2131820616),
                            color = Color.White.copy(alpha = 0.6f),
                            fontSize = 16.sp,
                            textAlign = TextAlign.Center
                        )
                        Spacer(modifier = Modifier.height(30.dp))
                        // The click hides the keyboard and clears focus, resets searchQuery to
                        // null and selectedIndex to 0, and only then pops the back stack. The
                        // caller's state is therefore reset before this destination is left.
                        Button(
                            onClick = {
                                keyboardController?.hide()
                                focusManager.clearFocus()
                                searchQuery.value = null
                                selectedIndex.value = 0
                                navController.popBackStack()
                            },
                            shape = RoundedCornerShape(0),
                            colors = ButtonDefaults.buttonColors(containerColor = Color.Red)
                        ) {
                            Icon(Icons.Filled.Add, contentDescription = null)
                        }
                    }
                }
            } else {
                // The sidebar and grid split the width 24 to 76 by weight.
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(bottom = 10.dp)
                ) {
                    // Category sidebar
                    Box(
                        modifier = Modifier
                            .weight(0.24f)
                            .fillMaxHeight()
                            .padding(start = 15.dp)
                    ) {
                        LazyColumn(
                            state = categoryListState,
                            verticalArrangement = Arrangement.spacedBy(5.dp)
                        ) {
                            // An entry counts as selected when its name equals filterState. A
                            // click sets the filter and header name, resets focusedIndex, and
                            // launches a scroll to the top. The launch is not awaited, so
                            // onCategorySelected runs before the scroll finishes.
                            items(uiState.value.categories) { category ->
                                val isSelected = filterState.value == category
                                Text(
                                    text = category,
                                    color = if (isSelected) Color.White else Color.White.copy(alpha = 0.6f),
                                    fontSize = 16.sp,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .clickable {
                                            filterState.value = category
                                            selectedCategoryName.value = category
                                            focusedIndex.intValue = 0
                                            scope.launch { gridState.scrollToItem(0) }
                                            onCategorySelected(category)
                                        }
                                        .padding(horizontal = 10.dp, vertical = 8.dp)
                                )
                            }
                        }
                    }
                    // Movie grid
                    Column(
                        modifier = Modifier
                            .weight(0.76f)
                            .fillMaxHeight()
                            .padding(horizontal = 15.dp)
                    ) {
                        // An empty selected name falls back to fallbackTitle for the grid header.
                        val selectedTitle = selectedCategoryName.value
                        CategoryHeader(if (selectedTitle.isEmpty()) fallbackTitle else selectedTitle)
                        Box(modifier = Modifier.fillMaxSize()) {
                            // Since && binds tighter than ||, the real grid shows either when none
                            // of loading, refreshing or syncing is set, or whenever movies is
                            // non-empty. For example, with isRefreshing true and 12 movies, the
                            // real grid is still drawn. Placeholders appear only when a flag is
                            // set and the list is empty.
                            if (!uiState.value.isLoading && !uiState.value.isRefreshing &&
                                !uiState.value.isSyncing || movies.isNotEmpty()
                            ) {
                                // gridFocusRequester sits on the grid itself, so Down from the
                                // search box focuses the grid, which then passes focus to a cell.
                                LazyVerticalGrid(
                                    columns = GridCells.Fixed(5),
                                    modifier = Modifier.focusRequester(gridFocusRequester),
                                    state = gridState,
                                    contentPadding = PaddingValues(top = 10.dp, bottom = 30.dp),
                                    verticalArrangement = Arrangement.spacedBy(25.dp),
                                    horizontalArrangement = Arrangement.spacedBy(15.dp)
                                ) {
                                    // getOrPut creates one requester per position the first time a
                                    // cell is composed and keeps it in the snapshot map for later
                                    // compositions. Entries are keyed by index, not by movie, so
                                    // after a filter change index 0 points to whichever movie is
                                    // now first. Focusing a cell records its index for the
                                    // category button's Down handler, and clicking stores the
                                    // movie in dialogState.
                                    items(movies.size) { index ->
                                        MovieGridItem(
                                            movie = movies[index],
                                            imageLoader = imageLoader,
                                            modifier = Modifier
                                                .focusRequester(itemFocusRequesters.getOrPut(index) { FocusRequester() })
                                                .onFocusChanged {
                                                if (it.isFocused) {
                                                    focusedIndex.intValue = index
                                                }
                                            },
                                            onClick = { dialogState.value = movies[index] }
                                        )
                                    }
                                }
                            } else {
                                // Placeholders while loading
                                LazyVerticalGrid(
                                    columns = GridCells.Fixed(5),
                                    contentPadding = PaddingValues(top = 10.dp, bottom = 30.dp),
                                    verticalArrangement = Arrangement.spacedBy(25.dp),
                                    horizontalArrangement = Arrangement.spacedBy(15.dp)
                                ) {
                                    // Twenty placeholder cells fill four rows of five at the
                                    // poster aspect ratio. They carry no focus requesters, so the
                                    // placeholder grid cannot be reached through
                                    // gridFocusRequester.
                                    items(20) {
                                        Box(
                                            modifier = Modifier
                                                .aspectRatio(0.67f)
                                                .background(Color.White.copy(alpha = 0.06f))
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
