/*
 * Composes a screen made of a root box that handles key events, the browse content, a player shown
 * for "live" content and an info overlay. Key events on the root go to a DpadKeyHandler that
 * shares the screen's state objects, navigation controller and focus requesters. selectedItem
 * drives the layout: when true, the browse content turns transparent and cancels left focus moves,
 * the player fills the box, and PlayerOverlay is shown if an item is current. The player reports
 * back into isFullscreen, isMuted, isSubtitleOn and errorMessage through callbacks that are held
 * across calls.
 */
package app.ui.categories

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.key.onKeyEvent
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import app.layout.ComponentFactory
import app.live.LiveUiState
import c0.c0_2
import c0.compose
import coil.ImageLoader
import com.altaro.app.tv.data.local.entity.FavoriteEntity
import com.altaro.app.tv.data.local.entity.WatchHistoryEntity
import kotlinx.coroutines.CoroutineScope
import com.altaro.app.tv.domain.model.MediaItemModel
import com.altaro.app.tv.ui.favorites.FavoritesViewModel
import com.altaro.app.tv.ui.live.LiveCategoriesViewModel

/**
 * The UNCHECKED_CAST suppression covers the casts of held composer values back to handler and
 * lambda types, and the cast of contentType to MutableState<String?>.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalComposeUiApi::class)
class PlayerScreen(
    val coroutineScope: CoroutineScope, val channels: List<MediaItemModel>, val lazyListState: LazyListState,
    val categoriesViewModel: LiveCategoriesViewModel, val isLoading: MutableState<String?>, val contentType: MutableState<String>,
    val navController: NavController, val selectedIndex: c0_2, val isBuffering: MutableState<Boolean>,
    val selectedItem: MutableState<Boolean>, val subtitle: MutableState<Boolean>, val errorMessage: MutableState<Boolean>,
    val playerController: FocusRequester, val currentItem: MutableState<MediaItemModel?>, val onSelect: SnapshotStateMap<String, FocusRequester>,
    val isFavorite: MutableState<String?>, val isFullscreen: MutableState<Boolean>, val density: Density,
    val focusState: ImageLoader, val lifecycleOwner: LifecycleOwner, val categories: List<SidebarSection>,
    val leftPanel: SidebarSection?, val rightPanel: SidebarSection?, val onCategorySelected: SnapshotStateMap<String, FocusRequester>,
    val groups: List<FavoriteEntity>, val favoriteIds: List<FavoriteEntity>, val boundsState: State<List<WatchHistoryEntity>>,
    val panelState: MutableState<Boolean>, val videoPlayer: FocusRequester, val audioPlayer: FocusRequester,
    val cacheHandle: FocusRequester, val isLive: Boolean, val history: List<String>,
    val favoritesViewModel: FavoritesViewModel, val layoutBounds: MutableState<Rect>, val controlsVisible: State<LiveUiState>,
    val onBack: SnapshotStateMap<String, FocusRequester>, val onRetry: SnapshotStateMap<String, FocusRequester>, val onClose: SnapshotStateMap<String, FocusRequester>,
    val qualityIndex: c0_2, val bufferIndex: c0_2, val isMuted: MutableState<String>, val isSubtitleOn: MutableState<Boolean>
) : Function2<c0.q_2, Int, Unit> {
    override fun invoke(composer: c0.q_2, changed: Int) {
        // Bit 0 clear and bit 1 set in changed (for example 2), together with composer.E() true,
        // takes the skip path; changed 0 or 3 gives 0 or 3 after masking, so the body runs.
        if (changed and 3 == 2 && composer.E()) {
            composer.V()
        } else {
            val modifier = q0.m_2.a
            val fillModifier = A.x0_2.c
            val backgroundColor = x0.r_2.k
            val shape = x0.y_2.b
            val background = u.y_2.f(fillModifier, backgroundColor, shape)
            composer.a0(-648863509)
            // Boolean or evaluates all seven checks, and the handler is rebuilt when any reports a
            // change. The other state objects and focus requesters it receives are not checked, so
            // replacing only those keeps the earlier handler.
            val handlerChanged = composer.h(coroutineScope) or composer.h(channels) or composer.f(lazyListState) or
                composer.h(categoriesViewModel) or composer.f(isLoading) or composer.f(contentType) or
                composer.h(navController)
            var keyHandler = composer.P()
            val empty = c0.l_2.a
            if (handlerChanged || keyHandler === empty) {
                keyHandler = DpadKeyHandler(
                    channels, coroutineScope, selectedIndex, isBuffering, selectedItem, subtitle,
                    errorMessage, playerController, currentItem, lazyListState, onSelect, isFavorite,
                    categoriesViewModel, navController, contentType as MutableState<String?>, isLoading, isFullscreen
                )
                composer.l0(keyHandler)
            }
            composer.p(false)
            val keyModifier = background.onKeyEvent(keyHandler as DpadKeyHandler)

            // Root box node of the screen
            val measurePolicy = A.u_2.d(q0.c_2.f, false)
            val compositeKeyHash = java.lang.Long.hashCode(composer.T)
            val localMap = composer.l()
            val materialized = q0.a_2.d(composer, keyModifier)
            val nodeFactory = Q0.f_2.b
            composer.e0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.o0()
            }
            c0.r_2.F(Q0.f_2.e, composer, measurePolicy)
            c0.r_2.F(Q0.f_2.d, composer, localMap)
            c0.r_2.w(composer, compositeKeyHash, Q0.f_2.f)
            c0.r_2.B(composer, Q0.f_2.g)
            c0.r_2.F(Q0.f_2.c, composer, materialized)
            A.u_2.a(u.y_2.f(fillModifier, x0.r_2.c(0.75f, x0.r_2.b), shape), composer, 6)

            composer.a0(1717702687)
            var layerBlock = composer.P()
            if (layerBlock === empty) {
                // The layer block is created once but reads selectedItem.value each time it runs,
                // so the alpha follows the state without a rebuild: true gives 0 and hides the
                // browse content while it stays composed, false gives 1.
                layerBlock = { layer: GraphicsLayerScope -> layer.alpha = if (selectedItem.value) 0f else 1f }
                composer.l0(layerBlock)
            }
            composer.p(false)
            val layered = fillModifier.graphicsLayer(layerBlock as GraphicsLayerScope.() -> Unit)
            composer.a0(1717705171)
            var focusBlock = composer.P()
            if (focusBlock === empty) {
                // Focus follows the same pattern: while selectedItem is true, moving left from
                // this content is cancelled; otherwise the default focus search applies.
                focusBlock = { properties: FocusProperties -> properties.left = if (selectedItem.value) FocusRequester.Cancel else FocusRequester.Default }
                composer.l0(focusBlock)
            }
            composer.p(false)
            val contentModifier = layered.focusProperties(focusBlock as FocusProperties.() -> Unit)
            val alignment = q0.c_2.u
            composer.compose {
                BoxWithConstraints(contentModifier, alignment) {
                    // BrowseContent returns a function applied to the BoxWithConstraints scope,
                    // and it gets the same focus requesters, state maps and view models used by
                    // the key handler and the player.
                    BrowseContent(
                        categories, leftPanel, rightPanel, onCategorySelected, coroutineScope, contentType,
                        channels, groups, favoriteIds, boundsState, panelState, playerController,
                        videoPlayer, audioPlayer, cacheHandle, navController, lazyListState, focusState,
                        isLive, history, favoritesViewModel, categoriesViewModel, onSelect, currentItem,
                        selectedItem, errorMessage, layoutBounds, isFullscreen, controlsVisible,
                        onBack, onRetry, onClose
                    )(this)
                }
            }

            // Live stream player
            composer.a0(1718126732)
            val selectedLabel = currentItem.value
            // The player is composed only when there is a current item and contentType holds
            // exactly "live"; for any other value livePlayer is not called.
            if (selectedLabel != null && contentType.value == "live") {
                composer.a0(1718128724)
                val offset: q0.p_2
                // Placement order: selectedItem true uses fillModifier; otherwise layoutBounds
                // other than Rect.Zero places the player over those bounds; otherwise it gets
                // A.x0_2.l(modifier, 0).
                if (selectedItem.value) {
                    offset = fillModifier
                } else if (layoutBounds.value != Rect.Zero) {
                    composer.a0(1718132991)
                    var positionBlock = composer.P()
                    if (positionBlock === empty) {
                        // The offset lambda is created once and reads layoutBounds when it runs,
                        // while the size is taken from the bounds at this call. Example: left
                        // 100.7, top 50, right 740, bottom 410 at density 2 give an offset of
                        // (100, 50) px, since toInt truncates, and a size of about 319.65 by 180
                        // dp.
                        positionBlock = { _: Density -> IntOffset(layoutBounds.value.left.toInt(), layoutBounds.value.top.toInt()) }
                        composer.l0(positionBlock)
                    }
                    composer.p(false)
                    val positioned = modifier.offset(positionBlock as Density.() -> IntOffset)
                    val bounds = layoutBounds.value
                    val width = bounds.right - bounds.left
                    val widthDp = with(density) { width.toDp() }
                    val heightBounds = layoutBounds.value
                    offset = positioned.size(widthDp, with(density) { (heightBounds.bottom - heightBounds.top).toDp() })
                } else {
                    offset = A.x0_2.l(modifier, 0)
                }
                composer.p(false)
                // Each field is read by a separate null-safe access to currentItem.value; useToken
                // falls back to false when that access yields null.
                val streamUrl = currentItem.value?.streamUrl
                val useToken = currentItem.value?.useToken ?: false
                val tokenUrl = currentItem.value?.tokenUrl
                val resolverUrl = currentItem.value?.dailymotionResolverUrl
                val bufferValue = qualityIndex.g()
                val fullscreen = selectedItem.value
                val bufferIndexValue = bufferIndex.g()
                composer.a0(1718154731)
                var fullscreenCallback = composer.P()
                // The four player callbacks are each created only when the held value is c0.l_2.a,
                // with no change check. They stay bound to the state objects they were first built
                // with, even if different objects are passed later.
                if (fullscreenCallback === empty) {
                    fullscreenCallback = { loading: Boolean -> isFullscreen.value = loading }
                    composer.l0(fullscreenCallback)
                }
                composer.p(false)
                composer.a0(1718156048)
                var mutedCallback = composer.P()
                if (mutedCallback === empty) {
                    // mutedCallback stores the String it receives in isMuted, and subtitleCallback
                    // stores its Boolean in isSubtitleOn, unchanged.
                    mutedCallback = { message: String -> isMuted.value = message }
                    composer.l0(mutedCallback)
                }
                composer.p(false)
                composer.a0(1718157711)
                var subtitleCallback = composer.P()
                if (subtitleCallback === empty) {
                    subtitleCallback = { failed: Boolean -> isSubtitleOn.value = failed }
                    composer.l0(subtitleCallback)
                }
                composer.p(false)
                composer.a0(1718159125)
                var errorCallback = composer.P()
                if (errorCallback === empty) {
                    // errorCallback only sets errorMessage to true; nothing in this method sets it
                    // back to false.
                    errorCallback = { errorMessage.value = true }
                    composer.l0(errorCallback)
                }
                composer.p(false)
                // isSubtitleOn.value is passed as read here, so a value written through
                // subtitleCallback reaches the player only on a later call of invoke.
                ComponentFactory.livePlayer(
                    streamUrl, useToken, tokenUrl,
                    resolverUrl, bufferValue, fullscreen,
                    offset, bufferIndexValue, focusState,
                    lifecycleOwner, fullscreenCallback as (Boolean) -> Unit, mutedCallback as (String) -> Unit,
                    subtitleCallback as (Boolean) -> Unit, errorCallback as () -> Unit, isSubtitleOn.value,
                    composer, 0, 3510
                )
            }
            composer.p(false)
            composer.a0(1718164695)
            // Unlike the player branch, this check ignores contentType. PlayerOverlay arguments
            // bind by position: errorMessage, isFullscreen and isSubtitleOn fill its isLoading,
            // isBuffering and isError, so its content appears only while one of those is true.
            // isMuted fills its subtitle and bufferIndex its selectedIndex, while subtitle,
            // isFavorite and selectedItem fill isTokenPending, tokenText and retryCounter.
            if (selectedItem.value && currentItem.value != null) {
                A.b_2.a(
                    fillModifier, alignment, false,
                    k0.j_2.c(
                        565832481,
                        PlayerOverlay(
                            isLive, channels, focusState, categoriesViewModel, coroutineScope, lazyListState,
                            errorMessage, isFullscreen, isSubtitleOn, currentItem, isMuted, bufferIndex,
                            subtitle, isFavorite, selectedItem, onSelect
                        ),
                        composer
                    ),
                    composer, 3126, 4
                )
            }
            composer.p(false)
            composer.p(true)
        }
    }
}
