package app.layout

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.LiveTv
import androidx.compose.material.icons.filled.Movie
import androidx.compose.material.icons.filled.Tv
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.NavController
import app.live.PlayerViewFactory
import app.live.StreamPlaybackLoader
import app.ui.categories.BrowseContent
import app.ui.categories.DpadKeyHandler
import app.ui.categories.SidebarSection
import app.ui.categories.liveAutoPlay
import app.ui.live.playSelectedMedia
import c0.compose
import c0.q_2
import coil.ImageLoader
import com.altaro.app.tv.data.local.entity.FavoriteEntity
import com.altaro.app.tv.domain.model.MediaItemModel
import com.altaro.app.tv.ui.favorites.FavoritesViewModel
import com.altaro.app.tv.ui.live.LiveCategoriesViewModel
import com.altaro.app.tv.ui.series.SeriesDetailsViewModel

/**
 * The favourites screen (route "favorites"), in the compiled form the navigation calls; the models come from Hilt when
 * they are null.
 */
@Suppress("UNUSED_PARAMETER")
fun FavoritesScreen(navController: NavController, favoritesViewModel: FavoritesViewModel?, liveViewModel: LiveCategoriesViewModel?,
        seriesViewModel: SeriesDetailsViewModel?, composer: q_2, changed: Int) {
    composer.compose { Favorites(navController, favoritesViewModel ?: hiltViewModel(), liveViewModel ?: hiltViewModel()) }
}

/**
 * A sidebar of Live TV, Movies, Series and Continue Watching with their counts beside the selected tab's pane
 * ([BrowseContent]); on the live tab the channel in the preview plays in an embedded player laid over the preview, or
 * over the whole screen once chosen again.
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun Favorites(navController: NavController, favoritesModel: FavoritesViewModel, liveModel: LiveCategoriesViewModel) {
    val favorites = favoritesModel.favorites.collectAsState().value
    val historyState = favoritesModel.watchHistory.collectAsState()
    val liveUiState = liveModel.uiState.collectAsState()
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val density = LocalDensity.current
    val configuration = LocalConfiguration.current

    // The favourites are split by the type strings "live", "movie" and "series".
    fun ofType(type: String) = favorites.filter { it.type == type }
    val liveFavorites = remember(favorites) { ofType("live") }
    val movieFavorites = remember(favorites) { ofType("movie") }
    val seriesFavorites = remember(favorites) { ofType("series") }
    // Live favourites become playable items, borrowing token settings from the matching live channel.
    val liveItems = remember(liveFavorites, liveUiState.value.items) {
        liveFavorites.map { entity: FavoriteEntity ->
            val match = liveUiState.value.items.firstOrNull { it.id == entity.mediaId }
            MediaItemModel(entity.mediaId, entity.title, entity.streamUrl, entity.logo, "favorites",
                useToken = match?.useToken ?: false, tokenUrl = match?.tokenUrl, dailymotionResolverUrl = match?.dailymotionResolverUrl)
        }
    }
    val selectedTab = rememberSaveable { mutableStateOf("live") }
    val applied = rememberSaveable { mutableStateOf(false) }
    val autoPlayed = rememberSaveable { mutableStateOf(false) }
    val selectedMedia = remember { mutableStateOf<MediaItemModel?>(null) }
    val isPlayerVisible = remember { mutableStateOf(false) }
    val isPlayerExpanded = remember { mutableStateOf(false) }
    val isFullscreen = remember { mutableStateOf(false) }
    val showInfo = remember { mutableStateOf(false) }
    val sidebarFocused = remember { mutableStateOf(false) }
    val keyPresses = remember { mutableIntStateOf(0) }
    val leaving = remember { mutableStateOf(false) }
    val highlighted = remember { mutableStateOf<String?>(null) }
    val lastTab = remember { mutableStateOf<String?>(null) }
    val playerBounds = remember { mutableStateOf(Rect.Zero) }
    val history = historyState.value
    val sections = remember(liveFavorites.size, movieFavorites.size, seriesFavorites.size, history.size) {
        listOf(
            SidebarSection("live", "Live TV", Icons.Filled.LiveTv, liveFavorites.isNotEmpty(), liveFavorites.size),
            SidebarSection("movies", "Movies", Icons.Filled.Movie, movieFavorites.isNotEmpty(), movieFavorites.size),
            SidebarSection("series", "Series", Icons.Filled.Tv, seriesFavorites.isNotEmpty(), seriesFavorites.size),
            SidebarSection("history", "Continue Watching", Icons.Filled.History, history.isNotEmpty(), history.size),
        )
    }
    val firstSection = sections.firstOrNull { it.enabled }
    val lastSection = sections.lastOrNull { it.enabled }
    val tabFocus = remember { mutableStateMapOf<String, FocusRequester>() }
    val channelFocus = remember { mutableStateMapOf<String, FocusRequester>() }
    val movieFocus = remember { mutableStateMapOf<String, FocusRequester>() }
    val seriesFocus = remember { mutableStateMapOf<String, FocusRequester>() }
    val historyFocus = remember { mutableStateMapOf<String, FocusRequester>() }
    val liveEntry = remember { FocusRequester() }
    val moviesEntry = remember { FocusRequester() }
    val seriesEntry = remember { FocusRequester() }
    val historyEntry = remember { FocusRequester() }
    val listState = rememberLazyListState()
    // A uiMode type of 4 is Configuration.UI_MODE_TYPE_TELEVISION; a leanback device also counts as a TV.
    val isTv = remember(configuration) {
        (configuration.uiMode and 0xf) == 4 || context.packageManager.hasSystemFeature("android.software.leanback")
    }
    val imageLoader = remember(context) { ImageLoader.Builder(context).build() }

    // the first tab with content is chosen and focused, and the first live favourite plays once
    LaunchedEffect(sections, liveItems) {
        liveAutoPlay(firstSection, tabFocus, liveItems, liveModel, applied, selectedTab, autoPlayed, selectedMedia)
    }
    // Back while the player fills the screen shrinks it back to the preview, at its channel's row.
    BackHandler(isPlayerVisible.value) {
        playSelectedMedia(listState, isPlayerVisible, isFullscreen, isPlayerExpanded, selectedMedia, liveItems, channelFocus, scope, liveEntry)
    }

    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        // D-pad: Back leaves (or shrinks the full-screen player), Up and Down change the channel in full screen
        val keys = remember(scope, liveItems, listState, liveModel, navController) {
            DpadKeyHandler(liveItems, scope, keyPresses, leaving, isPlayerVisible, isPlayerExpanded, isFullscreen, liveEntry,
                selectedMedia, listState, channelFocus, highlighted, liveModel, navController, selectedTab as MutableState<String?>,
                lastTab, showInfo)
        }
        Box(Modifier.fillMaxSize().background(Color.Black).onKeyEvent(keys)) {
            Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.75f)))
            BoxWithConstraints(Modifier.fillMaxSize()) {
                BrowseContent(
                    sections, firstSection, lastSection, tabFocus, scope, selectedTab, liveItems, movieFavorites, seriesFavorites,
                    historyState, sidebarFocused, liveEntry, moviesEntry, seriesEntry, historyEntry, navController, listState,
                    imageLoader, isTv, liveFavorites.map { it.mediaId }, favoritesModel, liveModel, channelFocus, selectedMedia,
                    isPlayerVisible, isFullscreen, playerBounds, showInfo, liveUiState, movieFocus, seriesFocus, historyFocus,
                ).invoke(this)
            }
            val item = selectedMedia.value
            // The live player exists only for a chosen channel on the live tab.
            if (item != null && selectedTab.value == "live") {
                val bounds = playerBounds.value
                val placed = when {
                    isPlayerVisible.value -> Modifier.fillMaxSize()
                    bounds != Rect.Zero -> with(density) {
                        Modifier.offset { IntOffset(bounds.left.toInt(), bounds.top.toInt()) }.size(bounds.width.toDp(), bounds.height.toDp())
                    }
                    else -> Modifier.size(density.run { 0.toDp() })
                }
                LivePlayer(item, placed)
            }
        }
    }
}

/** The embedded player: plays [item]'s stream, its URL resolved first where it has a resolver. */
@Composable
private fun LivePlayer(item: MediaItemModel, modifier: Modifier) {
    val context = LocalContext.current
    val player = remember { ExoPlayer.Builder(context).build() }
    DisposableEffect(player) { onDispose { player.release() } }
    LaunchedEffect(item) {
        StreamPlaybackLoader(
            item.streamUrl, player, {}, {}, {}, item.dailymotionResolverUrl != null, item.dailymotionResolverUrl, 0,
            mutableStateOf(null), mutableIntStateOf(0), item.useToken, item.tokenUrl, mutableLongStateOf(0L),
        ).load()
    }
    AndroidView({ PlayerViewFactory(player, 0, 0)(it) as android.view.View }, modifier, { PlayerViewFactory(player, 0, 1)(it) })
}
