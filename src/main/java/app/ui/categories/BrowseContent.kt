/*
 * Draws a TV-style browse screen: a header, a sidebar of category sections and, beside it, the
 * content for whichever tab is selected. The whole layout is drawn at a fixed 1600x900 dp and
 * scaled as one layer to fit the space the caller gives it. Sidebar entries write the selected tab
 * id into `selectedTab`, which recomposes the content area. One entry's callback moves focus into
 * the current tab's content through that tab's FocusRequester. Lists, focus requesters, click maps
 * and view models all come from the caller; this code only reads them or writes the shared states
 * it is given.
 */
package app.ui.categories

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import app.live.LiveUiState
import coil.ImageLoader
import com.altaro.app.tv.data.local.entity.FavoriteEntity
import com.altaro.app.tv.data.local.entity.WatchHistoryEntity
import com.altaro.app.tv.domain.model.MediaItemModel
import app.data.ItemFactory
import com.altaro.app.tv.ui.favorites.FavoritesViewModel
import com.altaro.app.tv.ui.live.LiveCategoriesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds every list, state, focus requester and view model the screen needs, so that `invoke` can
 * take only the layout scope. The caller owns all of these objects; `selectedTab`, `searchQuery`
 * and `itemStates` are the ones this class writes to.
 */
class BrowseContent(
    val items: List<SidebarSection>,
    val selectedCategory: SidebarSection?,
    val focusedCategory: SidebarSection?,
    val itemStates: SnapshotStateMap<String, FocusRequester>,
    val coroutineScope: CoroutineScope,
    val selectedTab: MutableState<String>,
    val liveItems: List<MediaItemModel>,
    val movieItems: List<FavoriteEntity>,
    val seriesItems: List<FavoriteEntity>,
    val historyState: State<List<WatchHistoryEntity>>,
    val searchQuery: MutableState<Boolean>,
    val liveScrollState: FocusRequester,
    val moviesScrollState: FocusRequester,
    val seriesScrollState: FocusRequester,
    val historyScrollState: FocusRequester,
    val navController: NavController,
    val lazyListState: LazyListState,
    val onFavoriteToggle: ImageLoader,
    val showNumbers: Boolean,
    val channelList: List<String>,
    val favoritesViewModel: FavoritesViewModel,
    val liveCategoriesViewModel: LiveCategoriesViewModel,
    val liveItemClick: SnapshotStateMap<String, FocusRequester>,
    val liveCategoryState: MutableState<MediaItemModel?>,
    val liveChannelState: MutableState<Boolean>,
    val liveEpgState: MutableState<Boolean>,
    val favoritesState: MutableState<Rect>,
    val liveErrorState: MutableState<Boolean>,
    val errorState: State<LiveUiState>,
    val onMovieClick: SnapshotStateMap<String, FocusRequester>,
    val onSeriesClick: SnapshotStateMap<String, FocusRequester>,
    val onHistoryClick: SnapshotStateMap<String, FocusRequester>
) {
    // Lets an instance be called like a composable function, for example `browseContent(this)`
    // inside a BoxWithConstraints.
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        val baseWidth: Float = 1600f
        val baseHeight: Float = 900f
        val currentWidth: Float=
            (scope.maxWidth.value / baseWidth)
        val currentHeight: Float=
            (scope.maxHeight.value / baseHeight)
        // Taking the smaller ratio keeps the whole 1600x900 layout visible. For example, 1280x900
        // dp gives ratios 0.8 and 1.0, so the scale is 0.8. A 1920x1080 space gives 1.2 on both
        // axes.
        val scale: Float = minOf(currentWidth, currentHeight)
        // Reading the state here subscribes this composition to tab changes, so the `when` below
        // is rebuilt when a sidebar entry writes a new id.
        val tab: String = selectedTab.value

        // The layout is designed for 1600x900 and scaled to fit the available space
        Box(
            modifier = Modifier
                .requiredSize(1600.dp, 900.dp)
                .graphicsLayer {
                    // requiredSize keeps the box at 1600x900 whatever the constraints are. By
                    // default the graphics layer scales around its own centre, so only the drawing
                    // shrinks or grows, not the measured size.
                    scaleX = scale
                    scaleY = scale
                }
        ) {
            Column(modifier = Modifier.fillMaxSize()) {

                // Header with logo and title
                Row(
                    modifier = Modifier.fillMaxWidth().height(80.dp).padding(horizontal = 20.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Row(
                        modifier = Modifier.width(372.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(2131230802),
                            contentDescription = null,
                            modifier = Modifier.height(120.dp).graphicsLayer { clip = true }
                        )
                        Spacer(modifier = Modifier.width(15.dp))
                        Text(
                            text = stringResource(2131820874),
                            color = Color.White.copy(alpha = 0.5f),
                            fontSize = 18.sp,
                            maxLines = 1
                        )
                    }
                }

                // Takes the 820 dp left below the 80 dp header, minus 20 dp of bottom padding. The
                // 300 dp sidebar leaves 1300 dp of width for the content box.
                Row(modifier = Modifier.fillMaxSize().padding(bottom = 20.dp)) {

                    // Category sidebar
                    Column(
                        modifier = Modifier.width(300.dp).fillMaxHeight().padding(start = 25.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // Alias of `selectedTab`, so assigning `inner.value` in the callback below
                        // changes the tab that the content area shows.
                        val inner: MutableState<String> = selectedTab
                        // The same map is later passed to the poster, history and live-channel
                        // helpers, so all of them share one key space of focus requesters.
                        val state: MutableMap<String, FocusRequester> = itemStates

                        items.forEach { section: SidebarSection ->
                            val selected: Boolean = section.id == selectedCategory?.id
                            val focused: Boolean = section.id == focusedCategory?.id
                            val mutableState: Boolean = section.enabled
                            val flag: Boolean = selectedTab.value == section.id
                            // getOrPut creates the requester only the first time an id is seen.
                            // Later recompositions reuse it, so focus requests keep pointing at
                            // the same node.
                            val backdrop: FocusRequester =
                                state.getOrPut(section.id) { FocusRequester() }
                            // The label joins name and count, so a section labelled "Movies" with
                            // count 42 shows "Movies (42)".
                            ItemFactory.create(
                                "${section.label} (${section.count})",
                                section.icon,
                                flag,
                                backdrop,
                                mutableState,
                                Modifier.onFocusChanged {
                                    // Only gaining focus writes the flag, setting it to true when
                                    // this section matches the selected or focused category and
                                    // false otherwise. Losing focus leaves it as it is.
                                    if (it.isFocused) searchQuery.value = selected || focused
                                },
                                {
                                    // Move focus into the content of the current tab
                                    coroutineScope.launch {
                                        // The flag is cleared before any focus request is made. A
                                        // tab id not listed in the `when` does nothing further.
                                        searchQuery.value = false
                                        // Reads the current tab at click time rather than the
                                        // `tab` captured at composition. Each request is guarded,
                                        // so focus only moves when the tab has something to
                                        // receive it.
                                        when (selectedTab.value) {
                                            "live" -> if (liveItems.isNotEmpty()) liveScrollState.requestFocus()
                                            "movies" -> if (movieItems.isNotEmpty()) moviesScrollState.requestFocus()
                                            "series" -> if (seriesItems.isNotEmpty()) seriesScrollState.requestFocus()
                                            "history" -> if (historyState.value.isNotEmpty()) historyScrollState.requestFocus()
                                        }
                                    }
                                },
                                {
                                    // Stores the section id as the tab. The `when (tab)` below
                                    // only knows "movies", "series", "history" and "live", so any
                                    // other id shows an empty content box.
                                    inner.value = section.id
                                }
                            )
                        }
                    }

                    // Content of the selected tab
                    Box(modifier = Modifier.weight(1f).fillMaxHeight()) {
                        // Because `tab` was read during composition, this choice changes only
                        // after `selectedTab` changes and the screen recomposes.
                        when (tab) {
                            "movies" -> LazyVerticalGrid(
                                columns = GridCells.Fixed(5),
                                contentPadding = PaddingValues(10.dp),
                                verticalArrangement = Arrangement.spacedBy(20.dp),
                                horizontalArrangement = Arrangement.spacedBy(15.dp)
                            ) {
                                // Movies and series share one five-column grid layout. They differ
                                // only in their list, focus requester, click map and the
                                // `isSeries` flag.
                                posterItems(movieItems, moviesScrollState, onMovieClick, navController, itemStates, isSeries = false)
                            }
                            "series" -> LazyVerticalGrid(
                                columns = GridCells.Fixed(5),
                                contentPadding = PaddingValues(10.dp),
                                verticalArrangement = Arrangement.spacedBy(20.dp),
                                horizontalArrangement = Arrangement.spacedBy(15.dp)
                            ) {
                                posterItems(seriesItems, seriesScrollState, onSeriesClick, navController, itemStates, isSeries = true)
                            }
                            "history" -> LazyColumn(
                                modifier = Modifier.padding(10.dp),
                                verticalArrangement = Arrangement.spacedBy(12.dp)
                            ) {
                                // Passes the State itself rather than its value, so the helper
                                // reads the current history list. The click handler above checks
                                // the same state before focusing the list.
                                historyItems(historyState, historyScrollState, onHistoryClick, navController, itemStates)
                            }
                            "live" -> Row(modifier = Modifier.fillMaxSize()) {
                                // Channel list
                                Box(modifier = Modifier.weight(0.45f).padding(horizontal = 10.dp)) {
                                    // The same `lazyListState` is also handed to
                                    // `liveChannelItems`, so that helper and this list share one
                                    // scroll position.
                                    LazyColumn(
                                        state = lazyListState,
                                        contentPadding = PaddingValues(bottom = 60.dp),
                                        verticalArrangement = Arrangement.spacedBy(8.dp)
                                    ) {
                                        // `liveCategoryState` is passed here and is also read by
                                        // the now-playing bar and the programme guide, so all
                                        // three panels work from one shared value.
                                        liveChannelItems(
                                            liveItems,
                                            liveItemClick,
                                            liveScrollState,
                                            onFavoriteToggle,
                                            showNumbers,
                                            channelList,
                                            favoritesViewModel,
                                            liveCategoriesViewModel,
                                            coroutineScope,
                                            lazyListState,
                                            liveCategoryState,
                                            itemStates,
                                            liveChannelState,
                                            liveEpgState
                                        )
                                    }
                                }
                                // Preview, current channel and programme guide
                                Column(modifier = Modifier.weight(0.55f).padding(end = 25.dp)) {
                                    Surface(
                                        modifier = Modifier.fillMaxWidth().aspectRatio(1.78f),
                                        color = Color.DarkGray,
                                        border = BorderStroke(2.dp, Color.White.copy(alpha = 0.15f))
                                    ) {
                                        LivePreview(favoritesState, liveErrorState, liveChannelState)
                                    }
                                    Spacer(modifier = Modifier.height(10.dp))
                                    Surface(
                                        modifier = Modifier.fillMaxWidth().height(56.dp),
                                        color = Color(0xFFC2185B).copy(alpha = 0.15f),
                                        border = BorderStroke(1.dp, Color(0xFFC2185B).copy(alpha = 0.3f))
                                    ) {
                                        NowPlayingBar(liveCategoryState)
                                    }
                                    Spacer(modifier = Modifier.height(10.dp))
                                    // A weight of 1 gives the guide all the height left after the
                                    // preview, the 56 dp bar and the two 10 dp spacers.
                                    Surface(
                                        modifier = Modifier.fillMaxWidth().weight(1f),
                                        color = Color.White.copy(alpha = 0.04f),
                                        border = BorderStroke(1.dp, Color.White.copy(alpha = 0.08f))
                                    ) {
                                        // `onFavoriteToggle` is the ImageLoader passed in by the
                                        // caller. It goes to both the channel list and this guide.
                                        ProgramGuide(liveCategoryState, errorState, onFavoriteToggle)
                                    }
                                }
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
    }
}
