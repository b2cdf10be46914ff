/*
 * Runs the live TV screen. The outer entry fills in a Hilt model when none is given, and
 * LiveScreen owns the ExoPlayer, the parental-control preferences and the remembered states for
 * categories, channels, search, focus and full-screen mode. Whenever selected changes, an effect
 * loads that channel's stream into the player, and the all-channels list auto-plays after its
 * items load. Keys reach LiveKeyHandler on the root box before the content sees them. The PIN
 * dialog, shown through showPin, either runs the pending locked-channel action or resets the
 * pending states.
 */
package app.layout

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.NavController
import app.live.AutoPlayFirstChannel
import app.live.HideAfterDelay
import app.live.LiveBoxContent
import app.live.LiveCategoriesContent
import app.live.LiveKeyHandler
import app.live.PlayerViewFactory
import app.live.LiveCategoryClickAction
import app.live.PinEntryDialog
import app.live.ResetStatesAction
import app.live.StreamPlaybackLoader
import c0.q_2
import c0.compose
import coil.Coil
import com.altaro.app.tv.domain.model.MediaItemModel
import com.altaro.app.tv.ui.live.LiveCategoriesViewModel

/**
 * The live TV screen (route "live"), in the compiled form the navigation calls; the model comes from Hilt and the
 * player is made here when they are null.
 */
fun SettingsScreen(navController: NavController, viewModel: LiveCategoriesViewModel?, player: ExoPlayer?, composer: q_2, changed: Int) {
    // hiltViewModel is composable, so the fallback model is looked up inside the block. A null
    // player is passed on as null, and LiveScreen builds its own.
    composer.compose { LiveScreen(navController, viewModel ?: hiltViewModel(), player) }
}

/**
 * Holds the live screen's state for [LiveCategoriesContent] (categories, channels, preview), plays the channel chosen
 * for the preview and asks for the parental PIN before a locked channel plays or is unlocked.
 */
@Composable
private fun LiveScreen(navController: NavController, viewModel: LiveCategoriesViewModel, givenPlayer: ExoPlayer?) {
    val context = LocalContext.current
    // The player is fixed at first composition: a given player is used as it is, otherwise one is
    // built from the context.
    val player = remember { givenPlayer ?: ExoPlayer.Builder(context).build() }
    // Only a player built here is released when the screen leaves, so a player passed in stays
    // owned by its caller.
    DisposableEffect(player) { onDispose { if (givenPlayer == null) player.release() } }
    val uiState = viewModel.uiState.collectAsState()
    val state = uiState.value
    val scope = rememberCoroutineScope()
    val preferences = remember { context.getSharedPreferences("parental_control", Context.MODE_PRIVATE) }
    // The set is read and copied into state once. A missing entry gives an empty set.
    val locked = remember { mutableStateOf(preferences.getStringSet("locked_channels", null).orEmpty().toSet()) }
    val pending = remember { mutableStateOf<MediaItemModel?>(null) }
    val pendingUnlock = remember { mutableStateOf<String?>(null) }
    val showPin = remember { mutableStateOf(false) }
    val selected = remember { mutableStateOf<MediaItemModel?>(null) }
    val fullscreen = remember { mutableStateOf(false) }
    val searchText = remember { mutableStateOf("") }
    val searchActive = remember { mutableStateOf(false) }
    val focusedCategoryKey = remember { mutableStateOf<String?>(null) }
    val focusedCategoryId = remember { mutableStateOf<String?>(null) }
    val lastCategory = remember { mutableStateOf<String?>(null) }
    val unused = remember { mutableStateOf<Any?>(null) }
    val buffering = remember { mutableStateOf(false) }
    val failed = remember { mutableStateOf(false) }
    val playerState = remember { mutableStateOf(player) }
    val categoryFocus = remember { mutableStateMapOf<String, FocusRequester>() }
    val channelFocus = remember { mutableStateMapOf<String, FocusRequester>() }
    val headerFocus = remember { FocusRequester() }
    val searchFocus = remember { FocusRequester() }
    val channelsFocus = remember { FocusRequester() }
    val channelList = rememberLazyListState()
    val categoryList = rememberLazyListState()
    // With no selected category the all_channels id is used. The same id feeds the key handler,
    // auto-play, the content and the PIN action.
    val categoryId = state.selectedCategoryId ?: "all_channels"
    // The selection arrives untyped and is cast to String, so a non-string value throws
    // ClassCastException before the model is called.
    val onCategorySelected: (Any?) -> Any? = { viewModel.selectCategory(it as String) }
    // full screen: the info panel, its channel strip (left/right) and the channel highlighted on it
    val panelShown = remember { mutableStateOf(false) }
    val stripShown = remember { mutableStateOf(false) }
    val highlighted = remember { mutableStateOf<String?>(null) }
    // This is a key of the hide effect below, so each change restarts it, and its delay therefore
    // counts from the latest key rather than the first.
    val keyPresses = remember { mutableIntStateOf(0) }
    // Read during composition by the player view's factory and update calls, so a change
    // recomposes the full-screen box and runs the update again.
    val resizeMode = remember { mutableIntStateOf(0) }
    val leaving = remember { mutableStateOf(false) }
    val idle = remember { mutableStateOf(false) }
    val quality = remember { mutableStateOf<String?>(null) }
    val fullscreenFocus = remember { FocusRequester() }
    // Rebuilt on every recomposition with the current items, category and states, so the key
    // handler always works on the latest list.
    val keys = LiveKeyHandler(
        state.items, scope, keyPresses, fullscreen, stripShown, panelShown, null, selected, idle, channelFocus, highlighted,
        locked, pending, showPin, categoryId, context, viewModel, idle, quality, channelList, idle, player, navController, leaving,
    )
    // the panel hides 5 s after the last key
    LaunchedEffect(panelShown.value, keyPresses.intValue) { HideAfterDelay(panelShown, fullscreen, stripShown)(this) }

    // the channel in the preview plays; its URL is resolved first where it has a resolver
    LaunchedEffect(selected.value) {
        // With nothing selected the effect ends without touching the player. A new selection
        // cancels the previous load before this one starts.
        val item = selected.value ?: return@LaunchedEffect
        // Each launch gets fresh state holders, so nothing from the previous channel's load
        // carries over. The resolver flag is true exactly when the item has a Dailymotion resolver
        // URL.
        StreamPlaybackLoader(
            item.streamUrl, player, { buffering.value = it }, { failed.value = it }, {}, item.dailymotionResolverUrl != null,
            item.dailymotionResolverUrl, 0, mutableStateOf(null), mutableIntStateOf(0), item.useToken, item.tokenUrl,
            mutableLongStateOf(0L),
        ).load()
    }

    // "All channels" plays its first channel once, when it has loaded; the states go on as the channel click's do
    val autoPlayed = remember { mutableStateOf(false) }
    // Keyed on the category, both loading flags and the items, so the check runs again as loading
    // finishes. autoPlayed is remembered outside the effect, so it survives the effect's restarts.
    LaunchedEffect(categoryId, state.loading, state.itemsLoading, state.items) {
        // These casts change only static types. Generics are erased at run time, so they succeed
        // whatever the holders contain, and the callee gets the same objects.
        @Suppress("UNCHECKED_CAST")
        AutoPlayFirstChannel(
            categoryId, state.items, autoPlayed, mutableStateOf(state), locked as MutableState<Boolean>,
            pending as MutableState<Boolean>, showPin, context, viewModel, scope, unused as MutableState<Boolean>,
            unused as MutableState<Boolean>, selected as MutableState<Boolean>, fullscreen, unused as MutableState<Boolean>,
            unused as MutableState<Boolean>, channelList, channelFocus,
        ).play()
    }

    // onPreviewKeyEvent puts the key handler ahead of the focused children, so it sees each key on
    // the way down before the lists do.
    BoxWithConstraints(Modifier.fillMaxSize().background(Color(0xFF0B0D13)).onPreviewKeyEvent(keys)) {
        LiveCategoriesContent(
            state.loading, true, state.categories.isEmpty(), scope, uiState, state.items, channelList, headerFocus, categoryId,
            onCategorySelected, searchFocus, fullscreen.value, LocalSoftwareKeyboardController.current, state.categories,
            searchActive, channelsFocus, pendingUnlock, channelFocus, focusedCategoryKey, categoryFocus, focusedCategoryId,
            viewModel, searchText, state.error != null, LocalFocusManager.current, navController, categoryList,
            Coil.imageLoader(context), locked, pending, context, preferences, selected, showPin, fullscreen, lastCategory,
            unused, unused, playerState, unused, unused, fullscreen, failed,
        ).invoke(this, q_2.wrap(currentComposer), 0)
        // Full screen adds a black box that fills the screen over the list content and has its own
        // focus target.
        if (fullscreen.value) {
            BoxWithConstraints(Modifier.fillMaxSize().background(Color.Black).focusRequester(fullscreenFocus).focusable()) {
                // The factory and update slots both call PlayerViewFactory and differ only in the
                // last argument. resizeMode is read here, so changing it triggers the update.
                AndroidView({ PlayerViewFactory(player, resizeMode.intValue, 0)(it) as android.view.View }, Modifier.fillMaxSize(),
                    { PlayerViewFactory(player, resizeMode.intValue, 1)(it) })
                // The title is the name of the category whose id matches categoryId, or empty when
                // none matches.
                LiveBoxContent(
                    state.categories.firstOrNull { it.id == categoryId }?.name.orEmpty(), false, state.items,
                    Coil.imageLoader(context), categoryId, quality, idle, context, viewModel, scope, channelList, panelShown,
                    idle, idle, selected, quality, resizeMode, stripShown, highlighted, locked, pending, showPin, fullscreen,
                    idle, channelFocus,
                ).invoke(this)
            }
            // Focus moves to the full-screen box each time it enters the composition, so it is not
            // left on a list item under the overlay.
            LaunchedEffect(Unit) { fullscreenFocus.requestFocus() }
        }
    }

    // The stored PIN is read on each recomposition while the dialog shows, and a missing entry
    // gives an empty string. Success runs LiveCategoryClickAction with the pending and unlock
    // states. Dismissing passes showPin, pendingUnlock and pending to ResetStatesAction with kind
    // 0.
    if (showPin.value) {
        PinEntryDialog(
            preferences.getString("parental_pin", "").orEmpty(),
            onSuccess = {
                LiveCategoryClickAction(
                    showPin, pendingUnlock, preferences, locked, pending, categoryId, context, viewModel, state.items, scope,
                    locked, pending, showPin, selected, fullscreen, unused, channelList, channelFocus,
                ).invoke()
            },
            onDismiss = { ResetStatesAction(showPin, pendingUnlock, pending, 0).invoke() },
        )
    }
}
