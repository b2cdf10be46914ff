package app.ui.categories

import app.layout.ComponentFactory
import c0.W
import c0.c0_2
import com.altaro.app.tv.domain.model.MediaItemModel
import com.altaro.app.tv.ui.favorites.FavoritesViewModel
import com.altaro.app.tv.ui.live.LiveCategoriesViewModel

/**
 * Root screen. Fields are positional, and several names do not match their types, e.g.
 * selectedItem and subtitle hold Boolean states. Match arguments by position when editing.
 */
class PlayerScreen(
    val coroutineScope: o7.z_2, val channels: List<MediaItemModel>, val lazyListState: C.F_2,
    val categoriesViewModel: LiveCategoriesViewModel, val isLoading: W<Boolean>, val contentType: W<String>,
    val navController: androidx.navigation.G_2, val selectedIndex: c0_2, val isBuffering: W<Boolean>,
    val selectedItem: W<Boolean>, val subtitle: W<Boolean>, val errorMessage: W<Boolean>,
    val playerController: v0.w_2, val currentItem: W<MediaItemModel?>, val onSelect: o0.s_2<String, v0.w_2>,
    val isFavorite: W<String?>, val isFullscreen: W<Boolean>, val density: n1.c_2,
    val focusState: I3.f_2, val lifecycleOwner: androidx.lifecycle.t_2, val categories: List<String>,
    val leftPanel: SidebarSection, val rightPanel: SidebarSection, val onCategorySelected: o0.s_2<String, v0.w_2>,
    val groups: List<String>, val favoriteIds: List<String>, val boundsState: W<String?>,
    val panelState: W<String?>, val videoPlayer: v0.w_2, val audioPlayer: v0.w_2,
    val cacheHandle: v0.w_2, val isLive: Boolean, val history: List<String>,
    val favoritesViewModel: FavoritesViewModel, val layoutBounds: W<w0.c_2>, val controlsVisible: W<Boolean>,
    val onBack: o0.s_2<String, v0.w_2>, val onRetry: o0.s_2<String, v0.w_2>, val onClose: o0.s_2<String, v0.w_2>,
    val qualityIndex: c0_2, val bufferIndex: c0_2, val isMuted: W<String>, val isSubtitleOn: W<Boolean>
) : Function2<c0.q_2, Int, Unit> {
    override fun invoke(composer: c0.q_2, changed: Int) {
        if (changed and 3 == 2 && composer.E()) {
            composer.V()
        } else {
            val modifier = q0.m_2.a
            val fillModifier = A.x0_2.c
            val backgroundColor = x0.r_2.k
            val shape = x0.y_2.b
            val background = u.y_2.f(fillModifier, backgroundColor, shape)
            composer.a0(-648863509)
            // Rebuilt only when one of these seven values changes. The other captured arguments,
            // such as selectedIndex or isFullscreen, keep whatever instance the handler first
            // received.
            val handlerChanged = composer.h(coroutineScope) or composer.h(channels) or composer.f(lazyListState) or
                composer.h(categoriesViewModel) or composer.f(isLoading) or composer.f(contentType) or
                composer.h(navController)
            var keyHandler = composer.P()
            val empty = c0.l_2.a
            if (handlerChanged || keyHandler === empty) {
                keyHandler = ScreenKeyHandler(
                    channels, coroutineScope, selectedIndex, isBuffering, selectedItem, subtitle,
                    errorMessage, playerController, currentItem, lazyListState, onSelect, isFavorite,
                    categoriesViewModel, navController, contentType, isLoading, isFullscreen
                )
                composer.l0(keyHandler)
            }
            composer.p(false)
            val keyModifier = I0.c_2.f(background, keyHandler as ScreenKeyHandler)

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
            // This node's children are emitted in order: this layer, then browse content, then the
            // live player, then the overlay. Reordering changes which comes later in the node.
            A.u_2.a(u.y_2.f(fillModifier, x0.r_2.c(0.75f, x0.r_2.b), shape), composer, 6)

            composer.a0(1717702687)
            var layerBlock = composer.P()
            // Built once with no key. The block keeps the selectedItem holder from the first
            // composition, so a new holder passed later is ignored.
            if (layerBlock === empty) {
                layerBlock = I.v0_2(selectedItem, 19)
                composer.l0(layerBlock)
            }
            composer.p(false)
            val layered = x0.y_2.y(fillModifier, layerBlock as I.v0_2)
            composer.a0(1717705171)
            var focusBlock = composer.P()
            if (focusBlock === empty) {
                focusBlock = I.v0_2(selectedItem, 20)
                composer.l0(focusBlock)
            }
            composer.p(false)
            val contentModifier = v0.d_2.i(layered, focusBlock as I.v0_2)
            val alignment = q0.c_2.u
            A.b_2.a(
                contentModifier, alignment, false,
                k0.j_2.c(
                    1481974835,
                    BrowseContent(
                        categories, leftPanel, rightPanel, onCategorySelected, coroutineScope, contentType,
                        channels, groups, favoriteIds, boundsState, panelState, playerController,
                        videoPlayer, audioPlayer, cacheHandle, navController, lazyListState, focusState,
                        isLive, history, favoritesViewModel, categoriesViewModel, onSelect, currentItem,
                        selectedItem, errorMessage, layoutBounds, isFullscreen, controlsVisible,
                        onBack, onRetry, onClose
                    ),
                    composer
                ),
                composer, 3120, 4
            )

            // Live stream player
            composer.a0(1718126732)
            val selectedLabel = currentItem.value
            // The live player exists only for a current item in "live" content. For any other
            // content type, or with no item, it is not composed at all.
            if (selectedLabel != null && contentType.value == "live") {
                composer.a0(1718128724)
                val offset: q0.p_2
                // Sizing priority: the selectedItem flag fills the screen. Otherwise, bounds that
                // differ from w0.c_2.e size the player. Otherwise it gets the l(modifier, 0) size.
                if (selectedItem.value) {
                    offset = fillModifier
                } else if (layoutBounds.value != w0.c_2.e) {
                    composer.a0(1718132991)
                    var positionBlock = composer.P()
                    if (positionBlock === empty) {
                        positionBlock = I.v0_2(layoutBounds, 21)
                        composer.l0(positionBlock)
                    }
                    composer.p(false)
                    val positioned = A.b_2.m(modifier, positionBlock as I.v0_2)
                    val bounds = layoutBounds.value
                    // Width is c minus a, height d minus b, both passed through density.Q. For
                    // example, a = 100 and c = 740 give 640 before conversion.
                    val width = bounds.c - bounds.a
                    val widthDp = density.Q(width)
                    val heightBounds = layoutBounds.value
                    offset = A.x0_2.m(positioned, widthDp, density.Q(heightBounds.d - heightBounds.b))
                } else {
                    offset = A.x0_2.l(modifier, 0)
                }
                composer.p(false)
                val streamUrl = currentItem.value?.streamUrl
                // A null item or flag means no token is used.
                val useToken = currentItem.value?.useToken ?: false
                val tokenUrl = currentItem.value?.tokenUrl
                val resolverUrl = currentItem.value?.dailymotionResolverUrl
                val bufferValue = qualityIndex.g()
                // The same flag that chose the fill modifier is passed on as the player's
                // fullscreen argument, so the two always agree within one pass.
                val fullscreen = selectedItem.value
                val bufferIndexValue = bufferIndex.g()
                composer.a0(1718154731)
                var fullscreenCallback = composer.P()
                if (fullscreenCallback === empty) {
                    fullscreenCallback = I.v0_2(isFullscreen, 22)
                    composer.l0(fullscreenCallback)
                }
                composer.p(false)
                composer.a0(1718156048)
                var mutedCallback = composer.P()
                if (mutedCallback === empty) {
                    mutedCallback = I.v0_2(isMuted, 23)
                    composer.l0(mutedCallback)
                }
                composer.p(false)
                composer.a0(1718157711)
                var subtitleCallback = composer.P()
                if (subtitleCallback === empty) {
                    subtitleCallback = I.v0_2(isSubtitleOn, 24)
                    composer.l0(subtitleCallback)
                }
                composer.p(false)
                composer.a0(1718159125)
                var errorCallback = composer.P()
                if (errorCallback === empty) {
                    errorCallback = C.n_2(errorMessage, 17)
                    composer.l0(errorCallback)
                }
                composer.p(false)
                ComponentFactory.livePlayer(
                    streamUrl, useToken, tokenUrl,
                    resolverUrl, bufferValue, fullscreen,
                    offset, bufferIndexValue, focusState,
                    lifecycleOwner, fullscreenCallback as I.v0_2, mutedCallback as I.v0_2,
                    subtitleCallback as I.v0_2, errorCallback as C.n_2, isSubtitleOn.value,
                    composer, 0, 3510
                )
            }
            composer.p(false)
            composer.a0(1718164695)
            // The overlay needs both the selectedItem flag and a current item. A set flag with a
            // null item shows the full-size player path only if contentType is also "live".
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
