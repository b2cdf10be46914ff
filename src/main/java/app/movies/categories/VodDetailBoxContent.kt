/*
 * Renders one of two screens inside a box, laid out on a fixed 1600 by 900 canvas that is scaled
 * by one factor so the whole canvas fits. The two public constructors fix the variant and pack
 * their arguments into the same fourteen slots. invoke casts those slots back according to the
 * variant, so what a slot holds depends on which constructor filled it. Variant 0 goes through
 * composeBoxContent, which reads MovieDetailsUiState from state for history, genre, dates, cast
 * and plot, and shows shimmer placeholders in place of most content while isLoading is true. Every
 * other variant builds a header and two side-by-side columns, each holding a list whose items come
 * from a CustomizationRowItems block built from the same inputs with row and list roles swapped.
 */
package app.movies.categories

import Z.A2_2
import Z.s2_2

import widgets.TextChipContent

import android.content.Context

import c0.Y0_2

import com.altaro.app.tv.data.local.entity.WatchHistoryEntity
import com.altaro.app.tv.ui.settings.VodCustomizationViewModel

import customization.CustomizationRowItems

import java.util.Locale

/**
 * Content of a scaled 1600x900 BoxWithConstraints.
 * Variant 0 draws the VOD detail screen, variant 1 the VOD customization screen;
 * the fields hold different values depending on the variant.
 */
class VodDetailBoxContent private constructor(
    private val variant: Int,
    private val contextOrRowState: Any?,
    private val text: String?,
    private val isLoading: Boolean,
    private val focusRequesterOrState: Any?,
    private val state: c0.W,
    private val navControllerOrState: Any?,
    private val idOrScope: Any?,
    private val titleOrViewModel: Any?,
    private val extraOrRowState: Any?,
    private val isFavorite: Boolean,
    private val focusRequesterOrList: Any?,
    private val onFavoriteClickOrState: Any?,
    private val shimmerOrState: Y0_2<*>?,
    private val fallbackGenreOrList: Any?
) : U5.o {

    /**
     * Fills the slots for variant 0. imageUrl goes into text and feeds both the backdrop and the
     * poster. title, contentId and contentExtra go into Any? slots and are cast back to String?
     * when read. shimmer must be non-null whenever isLoading is true, because every placeholder
     * dereferences it. navController must be non-null whenever isLoading is false, because
     * building the play action dereferences it.
     */
    constructor(
        context: Context?,
        imageUrl: String?,
        isLoading: Boolean,
        playFocusRequester: androidx.compose.ui.focus.FocusRequester?,
        detailsState: c0.W,
        navController: androidx.navigation.G_2?,
        contentId: String?,
        title: String?,
        contentExtra: String?,
        isFavorite: Boolean,
        favoriteFocusRequester: androidx.compose.ui.focus.FocusRequester?,
        onFavoriteClick: U5.a_2?,
        shimmer: s.F_2?,
        fallbackGenre: String?
    ) : this(
        0,
        context,
        imageUrl,
        isLoading,
        playFocusRequester,
        detailsState,
        navController,
        contentId,
        title,
        contentExtra,
        isFavorite,
        favoriteFocusRequester,
        onFavoriteClick,
        shimmer,
        fallbackGenre
    )

    /**
     * Fills the slots for variant 1 in an order that differs from the parameter list:
     * firstRowState to contextOrRowState, key to text, primaryState to focusRequesterOrState,
     * secondaryState to navControllerOrState, scope to idOrScope, viewModel to titleOrViewModel,
     * secondRowState to extraOrRowState, secondaryList to focusRequesterOrList, tertiaryState to
     * onFavoriteClickOrState, extraState to shimmerOrState and primaryList to fallbackGenreOrList.
     * The else branch of invoke reads the slots back with the same pairing, so a change on one
     * side needs the matching change on the other.
     */
    constructor(
        isLoading: Boolean,
        firstRowState: androidx.compose.foundation.lazy.LazyListState?,
        selectionState: c0.W,
        key: String?,
        scope: kotlinx.coroutines.CoroutineScope?,
        viewModel: VodCustomizationViewModel?,
        secondRowState: androidx.compose.foundation.lazy.LazyListState?,
        isFavorite: Boolean,
        primaryList: androidx.compose.runtime.snapshots.SnapshotStateList<*>?,
        primaryState: c0.W?,
        secondaryList: androidx.compose.runtime.snapshots.SnapshotStateList<*>?,
        secondaryState: c0.W?,
        tertiaryState: c0.W?,
        extraState: c0.W?
    ) : this(
        1,
        firstRowState,
        key,
        isLoading,
        primaryState,
        selectionState,
        secondaryState,
        scope,
        viewModel,
        secondRowState,
        isFavorite,
        secondaryList,
        tertiaryState,
        extraState,
        primaryList
    )

    /**
     * Builds the variant 0 layout: a full-size backdrop under an overlay, then a column holding
     * the logo header and a content row. The content row has a poster column on the left and an
     * info column on the right. The three arguments arrive untyped and are cast to the box scope,
     * the composer and an Int bitmask, so an argument of the wrong type throws ClassCastException.
     */
    private fun composeBoxContent(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val boxScope = scopeArg as A.B_2
        val composer = composerArg as c0.q_2
        val changed = (changedArg as Number).toInt()
        // If bits 2 and 4 of changed are both clear, composer.f(boxScope) is folded in first as 4
        // or 2. The body is then bypassed only when the bits under mask 0x13 equal 18 and
        // composer.E() returns true. Example: changed = 0 with composer.f false gives 2, and 2 and
        // 0x13 is 2, so the layout is built. changed = 18 stays 18 and masks to 18, so the bypass
        // depends on composer.E().
        if ((((if ((changed and 6) == 0) changed or (if (composer.f(boxScope)) 4 else 2) else changed) and 0x13) == 18) && composer.E()) {
            composer.V()
        } else {
            // The fit factor is the smaller of width/1600 and height/900, so the canvas keeps its
            // aspect ratio and overflows neither axis. Example: a 1280 by 800 box gives min(0.8,
            // 0.889) = 0.8, leaving 800 - 720 = 80 of height uncovered. A 1920 by 1080 box gives
            // 1.2 on both axes.
            val scale = Math.min(boxScope.b() / 1600.0f, boxScope.a() / 900.0f)
            val modifier = q0.m_2.a
            val canvasModifier = A.x0_2.j(modifier, 1600.0f, 900.0f)
            composer.a0(-1782786802)
            // A new GraphicsLayerScaleBlock is built when composer.c(scale) reports a change, or
            // when the value from composer.P() is still the empty marker c0.l_2.a. The new block
            // is passed to composer.l0. On any other pass the stored block is reused.
            val scaleChanged = composer.c(scale)
            var scaleBlock = composer.P()
            val emptyValue = c0.l_2.a
            if (scaleChanged || scaleBlock === emptyValue) {
                scaleBlock = app.ui.categories.GraphicsLayerScaleBlock(5, scale)
                composer.l0(scaleBlock)
            }
            val scaleLayer = scaleBlock as U5.k_2
            composer.s()
            val scaledModifier = x0.y_2.y(canvasModifier, scaleLayer)
            val topStart = q0.c_2.f
            val boxPolicy = A.u_2.d(topStart, false)
            val boxKeyHash = java.lang.Long.hashCode(c0.r_2.u(composer))
            val boxLocals = composer.z()
            val boxModifier = q0.a_2.d(composer, scaledModifier)
            val boxFactory = Q0.f_2.b()
            // Each composer.e0() in this method is later closed by a composer.r(), and each
            // composer.a0(key) by a composer.s(). The pairs nest, so an added or removed branch
            // must keep every pair balanced in nesting order.
            composer.e0()
            if (composer.D()) {
                composer.k(boxFactory)
            } else {
                composer.o0()
            }
            c0.r_2.w(composer, j3.a_2.g(composer, boxPolicy, composer, boxLocals, boxKeyHash), Q0.f_2.c())
            c0.r_2.B(composer, Q0.f_2.a())
            c0.r_2.F(Q0.f_2.e(), composer, boxModifier)
            // In this variant contextOrRowState must hold a Context, or the cast throws. The
            // request built from imageUrl backs the backdrop, which covers the whole box, with 0.2
            // passed to u0.g_2.a for it.
            val requestBuilder = T3.h_2(contextOrRowState as Context)
            val imageUrl = text
            requestBuilder.c = imageUrl
            requestBuilder.b()
            val request = requestBuilder.a()
            val backdropModifier = u0.g_2.a(A.x0_2.c(), 0.2f)
            val crop = O0.g_2.a
            J3.r_2.e(request, null, backdropModifier, crop, null, composer, 1573296, 4024)
            val overlayModifier = A.x0_2.c()
            // The overlay spans the whole box with three stops built from x0.y_2.u(): one with
            // factor 0.4, one with 0.85 and one with no factor, over the backdrop drawn just
            // before.
            A.u_2.a(u.y_2.e(overlayModifier,
                    v2.x.g(G5.p_2.S(*arrayOf(x0.r_2.a(x0.r_2.c(0.4f, x0.y_2.u())),
                    x0.r_2.a(x0.r_2.c(0.85f, x0.y_2.u())), x0.r_2.a(x0.y_2.u())))), null, 6), composer, 6)
            val columnFill = A.x0_2.c()
            val verticalTop = A.m_2.c
            val start = q0.c_2.C
            val columnPolicy = A.C_2.a(verticalTop, start, composer, 0)
            val columnKeyHash = java.lang.Long.hashCode(c0.r_2.u(composer))
            val columnLocals = composer.z()
            val columnModifier = q0.a_2.d(composer, columnFill)
            val columnFactory = Q0.f_2.b()
            composer.e0()
            if (composer.D()) {
                composer.k(columnFactory)
            } else {
                composer.o0()
            }
            j3.a_2.t(composer, j3.a_2.e(composer, columnPolicy, composer, columnLocals, columnKeyHash), composer, composer, columnModifier)
            // The header row is full width and 80 tall. headerHeight is reused later as the height
            // of the title placeholder, so changing it here also resizes that placeholder.
            val headerWidth = A.x0_2.e(modifier)
            val headerHeight = 80f
            val headerModifier = A.x0_2.f(headerWidth, headerHeight)
            val horizontalPadding = 20f
            val paddedHeader = A.b_2.s(headerModifier, horizontalPadding, 0.0f, 2)
            val centerVertically = q0.c_2.A
            val horizontalStart = A.m_2.a
            val headerPolicy = A.s0_2.a(horizontalStart, centerVertically, composer, 48)
            val headerKeyHash = java.lang.Long.hashCode(c0.r_2.u(composer))
            val headerLocals = composer.z()
            val headerNodeModifier = q0.a_2.d(composer, paddedHeader)
            val headerFactory = Q0.f_2.b()
            composer.e0()
            if (composer.D()) {
                composer.k(headerFactory)
            } else {
                composer.o0()
            }
            j3.a_2.t(composer, j3.a_2.f(composer, headerPolicy, composer, headerLocals, headerKeyHash), composer, composer, headerNodeModifier)
            // The logo row is 372 wide. The logo is 120 high and drawn through a
            // GraphicsLayerScaleBlock of 1.5. That block takes no changing input, so it is built
            // only on the pass where nothing is stored yet.
            val logoRowModifier = A.x0_2.o(modifier, 372f)
            val logoRowPolicy = A.s0_2.a(horizontalStart, centerVertically, composer, 48)
            val logoRowKeyHash = java.lang.Long.hashCode(c0.r_2.u(composer))
            val logoRowLocals = composer.z()
            val logoRowNodeModifier = q0.a_2.d(composer, logoRowModifier)
            val logoRowFactory = Q0.f_2.b()
            composer.e0()
            if (composer.D()) {
                composer.k(logoRowFactory)
            } else {
                composer.o0()
            }
            j3.a_2.t(composer, j3.a_2.f(composer, logoRowPolicy, composer, logoRowLocals, logoRowKeyHash), composer, composer, logoRowNodeModifier)
            val logoPainter = V.d_2.L(2131230802, composer, 0)
            val logoModifier = A.x0_2.f(modifier, 120f)
            composer.a0(1351421432)
            var logoBlock = composer.P()
            if (logoBlock === emptyValue) {
                logoBlock = app.ui.categories.GraphicsLayerScaleBlock(22, 1.5f)
                composer.l0(logoBlock)
            }
            val logoLayer = logoBlock as U5.k_2
            composer.s()
            u.y_2.c(logoPainter, null, x0.y_2.y(logoModifier, logoLayer), null, null, 0.0f, null, composer, 440, 120)
            val logoGap = 15f
            A.b_2.e(composer, A.x0_2.o(modifier, logoGap))
            A2_2.b(V.e_2.b0(2131820869, composer), null, x0.r_2.c(0.5f, x0.y_2.x()), T4.d_2.O(18), null, null, null, 0L, null,
                    null, 0L, 0, false, 1, 0, null, null, composer, 3456, 3072, 122866)
            composer.r()
            composer.r()
            // Later code reuses smallGap and bottomPadding for unrelated sizes: the genre chip
            // corner, the icon gaps and the space under the plot. Changing either value here
            // changes those as well.
            val contentRowModifier = A.b_2.s(A.x0_2.c(), 70f, 0.0f, 2)
            val smallGap = 10f
            val bottomPadding = 40f
            val paddedContentRow = A.b_2.u(contentRowModifier, 0.0f, smallGap, 0.0f, bottomPadding, 5)
            val contentRowPolicy = A.s0_2.a(horizontalStart, q0.c_2.z, composer, 48)
            val contentRowKeyHash = java.lang.Long.hashCode(c0.r_2.u(composer))
            val contentRowLocals = composer.z()
            val contentRowNodeModifier = q0.a_2.d(composer, paddedContentRow)
            val contentRowFactory = Q0.f_2.b()
            composer.e0()
            if (composer.D()) {
                composer.k(contentRowFactory)
            } else {
                composer.o0()
            }
            j3.a_2.t(composer, j3.a_2.f(composer, contentRowPolicy, composer, contentRowLocals, contentRowKeyHash), composer, composer, contentRowNodeModifier)
            // The poster column is 340 wide. After the 60 spacer that follows it, the info column
            // takes what remains of the content row.
            val posterColumnModifier = A.x0_2.o(modifier, 340f)
            val posterColumnPolicy = A.C_2.a(verticalTop, q0.c_2.D, composer, 48)
            val posterColumnKeyHash = java.lang.Long.hashCode(c0.r_2.u(composer))
            val posterColumnLocals = composer.z()
            val posterColumnNodeModifier = q0.a_2.d(composer, posterColumnModifier)
            val posterColumnFactory = Q0.f_2.b()
            composer.e0()
            if (composer.D()) {
                composer.k(posterColumnFactory)
            } else {
                composer.o0()
            }
            j3.a_2.t(composer, j3.a_2.e(composer, posterColumnPolicy, composer, posterColumnLocals, posterColumnKeyHash), composer, composer, posterColumnNodeModifier)
            // The poster frame is full width, 500 tall, with corners of 24. A 2.5 border in the
            // same color later used for the genre chip and the progress fill is drawn with the
            // same shape.
            val posterSize = A.x0_2.f(A.x0_2.e(modifier), 500f)
            val cornerRadius = 24f
            val posterClip = u0.g_2.b(posterSize, H.e_2.b(cornerRadius))
            val white = x0.y_2.x()
            // shimmerOrState is dereferenced only when isLoading is true, and then its t.value
            // sets the fill factor. When not loading, the fill uses a fixed 0.03. A null shimmer
            // with isLoading true throws at the !!.
            val shimmer = shimmerOrState as s.F_2?
            val posterModifier = u.y_2.h(u.y_2.g(x0.r_2.c(if (isLoading) (shimmer!!.t.value as Number).toFloat() else 0.03f, white), posterClip),
                    2.5f, x0.r_2.c(0.7f, x0.y_2.d(4290190364L)), H.e_2.b(cornerRadius))
            val posterPolicy = A.u_2.d(topStart, false)
            val posterKeyHash = java.lang.Long.hashCode(c0.r_2.u(composer))
            val posterLocals = composer.z()
            val posterNodeModifier = q0.a_2.d(composer, posterModifier)
            val posterFactory = Q0.f_2.b()
            composer.e0()
            if (composer.D()) {
                composer.k(posterFactory)
            } else {
                composer.o0()
            }
            j3.a_2.t(composer, j3.a_2.g(composer, posterPolicy, composer, posterLocals, posterKeyHash), composer, composer, posterNodeModifier)
            // The poster image is added only when not loading, reusing imageUrl and passing title
            // with it. While loading, the frame shows only its shimmer fill.
            composer.a0(-269923688)
            val title = titleOrViewModel as String?
            if (!isLoading) {
                J3.r_2.d(imageUrl, title, A.x0_2.c(), V.d_2.L(2131230943, composer, 0), null, null, crop, composer, 33152, 64488)
            }
            composer.s()
            composer.r()
            val sectionGap = 30f
            A.b_2.e(composer, A.x0_2.f(modifier, sectionGap))
            val detailsState = state
            // When not loading, this branch builds the play and favorite buttons and, when history
            // exists, a resume column. While loading, the other branch puts two button
            // placeholders spaced 18 apart in their place.
            if (!isLoading) {
                composer.a0(-1054023040)
                val playLabelRes: Int
                // The play label switches between two string resources on whether the current
                // MovieDetailsUiState holds a history entry. Every read of detailsState.value in
                // this method casts to MovieDetailsUiState, so for variant 0, state must hold that
                // type.
                if ((detailsState.value as MovieDetailsUiState).history != null) {
                    composer.a0(1351473209)
                    playLabelRes = 2131820923
                } else {
                    composer.a0(1351474675)
                    playLabelRes = 2131820988
                }
                val playLabel = V.e_2.b0(playLabelRes, composer)
                composer.s()
                val playIcon = V.c_2.v0()
                val playWidth = A.x0_2.e(modifier)
                // The two buttons are cross-linked. The play button's focus block is built from
                // the favorite requester with mode 0, and the favorite button's block is built
                // from the play requester with mode 1. Each block is built only when nothing is
                // stored yet, so it keeps the requester seen on that first pass.
                val playFocusRequester = focusRequesterOrState as androidx.compose.ui.focus.FocusRequester?
                val playFocusModifier = v0.d_2.k(playWidth, playFocusRequester)
                composer.a0(1351481935)
                var playFocusBlock = composer.P()
                val favoriteFocusRequester = focusRequesterOrList as androidx.compose.ui.focus.FocusRequester?
                if (playFocusBlock === emptyValue) {
                    playFocusBlock = FocusLinkBlock(favoriteFocusRequester, 0)
                    composer.l0(playFocusBlock)
                }
                val playFocusProperties = playFocusBlock as U5.k_2
                composer.s()
                val playButtonModifier = v0.d_2.i(playFocusModifier, playFocusProperties)
                composer.a0(1351489483)
                // The play action is rebuilt when any of detailsState, navController, contentId,
                // title, contentExtra or imageUrl reports a change, or when nothing is stored yet.
                // navController must be non-null at this point. Its real field is used when set,
                // otherwise the controller itself. MovieActions receives detailsState cast to
                // MutableState<MovieDetailsUiState>.
                val stateChanged = composer.f(detailsState)
                val navController = navControllerOrState as androidx.navigation.G_2?
                val navChanged = stateChanged or composer.h(navController)
                val contentId = idOrScope as String?
                val idsChanged = navChanged or composer.f(contentId) or composer.f(title)
                val contentExtra = extraOrRowState as String?
                val anyChanged = idsChanged or composer.f(contentExtra) or composer.f(imageUrl)
                var playAction = composer.P()
                if (anyChanged || playAction === emptyValue) {
                    playAction = MovieActions(navController!!.real ?: navController, contentId, title, contentExtra, imageUrl, detailsState as androidx.compose.runtime.MutableState<MovieDetailsUiState>)
                    composer.l0(playAction)
                }
                val onPlay = playAction as U5.a_2
                composer.s()
                app.layout.ActionIconButton(0, playIcon, onPlay, composer, playLabel, playButtonModifier)
                val buttonGap = 18f
                A.b_2.e(composer, A.x0_2.f(modifier, buttonGap))
                val favoriteLabelRes: Int
                // isFavorite picks both the label resource and the icon: V.e_2.L() when true,
                // V.d_2.z() otherwise. The click handler is passed straight from
                // onFavoriteClickOrState and may be null.
                if (isFavorite) {
                    composer.a0(1351503510)
                    favoriteLabelRes = 2131820780
                } else {
                    composer.a0(1351504886)
                    favoriteLabelRes = 2131820585
                }
                val favoriteLabel = V.e_2.b0(favoriteLabelRes, composer)
                composer.s()
                val favoriteIcon = if (isFavorite) V.e_2.L() else V.d_2.z()
                val favoriteFocusModifier = v0.d_2.k(A.x0_2.e(modifier), favoriteFocusRequester)
                composer.a0(1351513807)
                var favoriteFocusBlock = composer.P()
                if (favoriteFocusBlock === emptyValue) {
                    favoriteFocusBlock = FocusLinkBlock(playFocusRequester, 1)
                    composer.l0(favoriteFocusBlock)
                }
                val favoriteFocusProperties = favoriteFocusBlock as U5.k_2
                composer.s()
                val favoriteButtonModifier = v0.d_2.i(favoriteFocusModifier, favoriteFocusProperties)
                app.layout.ActionIconButton(0, favoriteIcon, onFavoriteClickOrState as U5.a_2?, composer, favoriteLabel, favoriteButtonModifier)
                val history: WatchHistoryEntity? = (detailsState.value as MovieDetailsUiState).history
                if (history != null) {
                    A.b_2.e(composer, A.x0_2.f(modifier, 25f))
                    // The ratio lastPosition/duration is passed to V.c_2.f0 with bounds 0 and 1. A
                    // duration of 0 or less skips the division and gives 0. Example: lastPosition
                    // 1800000 and duration 3600000 give 0.5, which later sets the width fraction
                    // of the progress fill.
                    val progress = if (history.duration > 0L)
                        V.c_2.f0(history.lastPosition.toFloat() / history.duration, 0.0f, 1.0f) else 0.0f
                    val resumeModifier = A.b_2.s(A.x0_2.e(modifier), 4f, 0.0f, 2)
                    val resumePolicy = A.C_2.a(verticalTop, start, composer, 48)
                    val resumeKeyHash = java.lang.Long.hashCode(c0.r_2.u(composer))
                    val resumeLocals = composer.z()
                    val resumeNodeModifier = q0.a_2.d(composer, resumeModifier)
                    val resumeFactory = Q0.f_2.b()
                    composer.e0()
                    if (composer.D()) {
                        composer.k(resumeFactory)
                    } else {
                        composer.o0()
                    }
                    j3.a_2.t(composer, j3.a_2.e(composer, resumePolicy, composer, resumeLocals, resumeKeyHash), composer, composer, resumeNodeModifier)
                    val resumeRowPolicy = A.s0_2.a(horizontalStart, centerVertically, composer, 48)
                    val resumeRowKeyHash = java.lang.Long.hashCode(c0.r_2.u(composer))
                    val resumeRowLocals = composer.z()
                    val resumeRowModifier = q0.a_2.d(composer, modifier)
                    val resumeRowFactory = Q0.f_2.b()
                    composer.e0()
                    if (composer.D()) {
                        composer.k(resumeRowFactory)
                    } else {
                        composer.o0()
                    }
                    c0.r_2.w(composer, j3.a_2.f(composer, resumeRowPolicy, composer, resumeRowLocals, resumeRowKeyHash), Q0.f_2.c())
                    c0.r_2.B(composer, Q0.f_2.a())
                    c0.r_2.F(Q0.f_2.e(), composer, resumeRowModifier)
                    val resumeIcon = V.e_2.M()
                    val gold = x0.y_2.d(4294956544L)
                    Z.o0_2.b(resumeIcon, null, A.x0_2.l(modifier, buttonGap), gold, composer, 3504, 0)
                    val iconGap = 8f
                    A.b_2.e(composer, A.x0_2.o(modifier, iconGap))
                    // lastPosition is divided by 1000, so it is treated as milliseconds. Hours,
                    // minutes and seconds then come from integer division and remainder. Example:
                    // 3725000 gives 3725 seconds, so hours 1, minutes 125/60 = 2 and seconds 5,
                    // shown as 01:02:05. 125000 gives hours 0 and the short form 02:05. Locale.US
                    // keeps the digits ASCII whatever the device locale.
                    val totalSeconds = history.lastPosition / 1000
                    val secondsPerHour = 3600L
                    val secondsInHour = totalSeconds % secondsPerHour
                    val secondsPerMinute = 60L
                    val minutes = secondsInHour / secondsPerMinute
                    val seconds = totalSeconds % secondsPerMinute
                    val hours = totalSeconds / secondsPerHour
                    A2_2.b(V.e_2.c0(2131820914,
                            arrayOf<Any?>(if (hours > 0L)
                                String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
                            else String.format(Locale.US, "%02d:%02d", minutes, seconds)), composer), null,
                            x0.y_2.d(4294956544L), T4.d_2.O(16), null, f1.k_2.w, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 200064, 0, 131026)
                    composer.r()
                    A.b_2.e(composer, A.x0_2.f(modifier, smallGap))
                    // The track is full width, with iconGap reused as its 8 height. It has a pill
                    // shape and a white fill with factor 0.15. Inside it, a fill of width fraction
                    // progress uses the same pill shape, so progress 0 leaves only the empty
                    // track.
                    val trackSize = A.x0_2.f(A.x0_2.e(modifier), iconGap)
                    val pill = H.e_2.a
                    val trackClip = u0.g_2.b(trackSize, pill)
                    val trackModifier = u.y_2.g(x0.r_2.c(0.15f, x0.y_2.x()), trackClip)
                    val trackPolicy = A.u_2.d(topStart, false)
                    val trackKeyHash = java.lang.Long.hashCode(c0.r_2.u(composer))
                    val trackLocals = composer.z()
                    val trackNodeModifier = q0.a_2.d(composer, trackModifier)
                    val trackFactory = Q0.f_2.b()
                    composer.e0()
                    if (composer.D()) {
                        composer.k(trackFactory)
                    } else {
                        composer.o0()
                    }
                    j3.a_2.t(composer, j3.a_2.g(composer, trackPolicy, composer, trackLocals, trackKeyHash), composer, composer, trackNodeModifier)
                    val progressFill = u0.g_2.b(A.x0_2.b(A.x0_2.d(modifier, progress)), pill)
                    A.u_2.a(u.y_2.g(x0.y_2.d(4290190364L), progressFill), composer, 0)
                    composer.r()
                    composer.r()
                }
                composer.s()
            } else {
                composer.a0(-1051007856)
                val placeholderPolicy = A.C_2.a(A.m_2.h(18f), start, composer, 6)
                val placeholderKeyHash = java.lang.Long.hashCode(c0.r_2.u(composer))
                val placeholderLocals = composer.z()
                val placeholderColumnModifier = q0.a_2.d(composer, modifier)
                val placeholderFactory = Q0.f_2.b()
                composer.e0()
                if (composer.D()) {
                    composer.k(placeholderFactory)
                } else {
                    composer.o0()
                }
                j3.a_2.t(composer, j3.a_2.e(composer, placeholderPolicy, composer, placeholderLocals, placeholderKeyHash), composer, composer, placeholderColumnModifier)
                composer.a0(-269807425)
                // The two placeholders stand in for the two buttons. Each is full width, 75 tall
                // with corners of 16, and takes its fill factor from the shimmer value, which must
                // be non-null here.
                for (placeholder in 0 until 2) {
                    val buttonPlaceholder = u0.g_2.b(A.x0_2.f(A.x0_2.e(modifier), 75f), H.e_2.b(16f))
                    val placeholderColor = x0.y_2.x()
                    A.u_2.a(u.y_2.g(x0.r_2.c((shimmer!!.t.value as Number).toFloat(), placeholderColor), buttonPlaceholder), composer, 0)
                }
                composer.s()
                composer.r()
                composer.s()
            }
            composer.r()
            A.b_2.e(composer, A.x0_2.o(modifier, 60f))
            // The weight is the constant 1.0, so this check passes and B.a_2.a is not reached.
            if (!(1.0f > 0.0)) {
                B.a_2.a("invalid weight; must be greater than zero")
            }
            val infoModifier = u.y_2.t(A.x0_2.b(A.c0_2.a(V.c_2.b0(1.0f, Float.MAX_VALUE), true)), u.y_2.q(composer))
            val infoPolicy = A.C_2.a(A.m_2.c, start, composer, 0)
            val infoKeyHash = java.lang.Long.hashCode(c0.r_2.u(composer))
            val infoLocals = composer.z()
            val infoNodeModifier = q0.a_2.d(composer, infoModifier)
            val infoFactory = Q0.f_2.b()
            composer.e0()
            if (composer.D()) {
                composer.k(infoFactory)
            } else {
                composer.o0()
            }
            j3.a_2.t(composer, j3.a_2.e(composer, infoPolicy, composer, infoLocals, infoKeyHash), composer, composer, infoNodeModifier)
            // While loading, the title is a 650 by 80 shimmer block. Otherwise title goes to
            // UppercaseLabel through !!, so a null title throws once loading ends.
            if (isLoading) {
                composer.a0(-1050466503)
                val titlePlaceholder = u0.g_2.b(A.x0_2.f(A.x0_2.o(modifier, 650f), headerHeight), H.e_2.b(smallGap))
                val placeholderColor = x0.y_2.x()
                A.u_2.a(u.y_2.g(x0.r_2.c((shimmer!!.t.value as Number).toFloat(), placeholderColor), titlePlaceholder), composer, 0)
                composer.s()
            } else {
                composer.a0(-1050280751)
                app.layout.UppercaseLabel(title!!, composer, 0)
                composer.s()
            }
            A.b_2.e(composer, A.x0_2.f(modifier, 25f))
            val metaWidth = A.x0_2.e(modifier)
            val metaPolicy = A.s0_2.a(A.m_2.a, centerVertically, composer, 48)
            val metaKeyHash = java.lang.Long.hashCode(c0.r_2.u(composer))
            val metaLocals = composer.z()
            val metaNodeModifier = q0.a_2.d(composer, metaWidth)
            val metaFactory = Q0.f_2.b()
            composer.e0()
            if (composer.D()) {
                composer.k(metaFactory)
            } else {
                composer.o0()
            }
            j3.a_2.t(composer, j3.a_2.f(composer, metaPolicy, composer, metaLocals, metaKeyHash), composer, composer, metaNodeModifier)
            // While loading, two 130 by 30 chip placeholders with corners of 6 are drawn, each
            // followed by a 30 spacer.
            if (isLoading) {
                composer.a0(226828870)
                for (placeholder in 0 until 2) {
                    val chipPlaceholder = u0.g_2.b(A.x0_2.f(A.x0_2.o(modifier, 130f), sectionGap), H.e_2.b(6f))
                    val placeholderColor = x0.y_2.x()
                    A.u_2.a(u.y_2.g(x0.r_2.c((shimmer!!.t.value as Number).toFloat(), placeholderColor), chipPlaceholder), composer, 0)
                    A.b_2.e(composer, A.x0_2.o(modifier, sectionGap))
                }
                composer.s()
            } else {
                composer.a0(227098911)
                // The genre comes from the state. A null genre, or one for which l7.k_2.m0 returns
                // true, is replaced by fallbackGenreOrList. If that is null too, no chip is drawn.
                // Example: a null genre with fallback "Drama" gives a Drama chip. Null in both
                // gives none.
                var genre = (detailsState.value as MovieDetailsUiState).info.genre
                if (genre != null) {
                    if (l7.k_2.m0(genre)) {
                        genre = null
                    }
                    if (genre == null) {
                        genre = fallbackGenreOrList as String?
                    }
                } else {
                    genre = fallbackGenreOrList as String?
                }
                composer.a0(-269765035)
                if (genre != null) {
                    val chipColor = x0.y_2.d(4290190364L)
                    s2_2.a(null, H.e_2.b(smallGap), chipColor, 0L, 0.0f, 0.0f, null, k0.j_2.c(1564706294, TextChipContent(genre, 1), composer),
                            composer, 12583296, 121)
                }
                composer.s()
                val releaseDate = (detailsState.value as MovieDetailsUiState).info.releaseDate
                composer.a0(-269750890)
                // Release date and duration are each shown only when non-null. Each gets a 30
                // spacer, a 22 icon with tint factor 0.6, a 10 gap, and size 18 text with factor
                // 0.8.
                if (releaseDate != null) {
                    A.b_2.e(composer, A.x0_2.o(modifier, sectionGap))
                    // The Filled.Event vector is built only while V.a_2.f is null and is then
                    // stored there. Later passes, from this or any other instance, reuse the
                    // stored vector instead of rebuilding the path.
                    var eventIcon = V.a_2.f
                    if (eventIcon == null) {
                        val iconBuilder = D0.e_2("Filled.Event", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fill = x0.O_2(x0.r_2.b)
                        val path = D0.g_2(0, 0.toByte())
                        path.q(17.0f, 12.0f)
                        path.n(-5.0f)
                        path.u(5.0f)
                        path.n(5.0f)
                        path.u(-5.0f)
                        path.i()
                        path.q(16.0f, 1.0f)
                        path.u(2.0f)
                        path.o(8.0f, 3.0f)
                        path.o(8.0f, 1.0f)
                        path.o(6.0f, 1.0f)
                        path.u(2.0f)
                        path.o(5.0f, 3.0f)
                        path.k(-1.11f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
                        path.o(3.0f, 19.0f)
                        path.k(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
                        path.n(14.0f)
                        path.k(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.o(21.0f, 5.0f)
                        path.k(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                        path.n(-1.0f)
                        path.o(18.0f, 1.0f)
                        path.n(-2.0f)
                        path.i()
                        path.q(19.0f, 19.0f)
                        path.o(5.0f, 19.0f)
                        path.o(5.0f, 8.0f)
                        path.n(14.0f)
                        path.u(11.0f)
                        path.i()
                        D0.e_2.a(iconBuilder, path.b, fill)
                        eventIcon = iconBuilder.b()
                        V.a_2.f = eventIcon
                    }
                    val iconTint = x0.r_2.c(0.6f, x0.y_2.x())
                    Z.o0_2.b(eventIcon, null, A.x0_2.l(modifier, 22f), iconTint, composer, 3504, 0)
                    A.b_2.e(composer, A.x0_2.o(modifier, smallGap))
                    val metaColor = x0.r_2.c(0.8f, x0.y_2.x())
                    val metaSize = T4.d_2.O(18)
                    A2_2.b(releaseDate, null, metaColor, metaSize, null, V.d_2.y(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 200064, 0, 131026)
                }
                composer.s()
                val duration = (detailsState.value as MovieDetailsUiState).info.duration
                if (duration != null) {
                    A.b_2.e(composer, A.x0_2.o(modifier, sectionGap))
                    // The Filled.Schedule vector follows the same pattern, cached in V.e_2.f. It
                    // is assembled from the path below and the hands list, each added with its own
                    // fill.
                    var scheduleIcon = V.e_2.f
                    if (scheduleIcon == null) {
                        val iconBuilder = D0.e_2("Filled.Schedule", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val black = x0.r_2.b
                        val fill = x0.O_2(black)
                        val path = j3.a_2.c(11.99f, 2.0f)
                        path.j(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                        path.s(4.47f, 10.0f, 9.99f, 10.0f)
                        path.j(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f)
                        path.r(17.52f, 2.0f, 11.99f, 2.0f)
                        path.i()
                        path.q(12.0f, 20.0f)
                        path.k(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f)
                        path.s(3.58f, -8.0f, 8.0f, -8.0f)
                        path.s(8.0f, 3.58f, 8.0f, 8.0f)
                        path.s(-3.58f, 8.0f, -8.0f, 8.0f)
                        path.i()
                        D0.e_2.a(iconBuilder, path.b, fill)
                        val handsFill = x0.O_2(black)
                        // Clock hands
                        val hands = arrayListOf(
                            D0.o(12.5f, 7.0f),
                            D0.m_2(11.0f),
                            D0.A_2(6.0f),
                            D0.v_2(5.25f, 3.15f),
                            D0.v_2(0.75f, -1.23f),
                            D0.v_2(-4.5f, -2.67f),
                            D0.k_2.c
                        )
                        D0.e_2.a(iconBuilder, hands, handsFill)
                        scheduleIcon = iconBuilder.b()
                        V.e_2.f = scheduleIcon
                    }
                    val iconTint = x0.r_2.c(0.6f, x0.y_2.x())
                    Z.o0_2.b(scheduleIcon, null, A.x0_2.l(modifier, 22f), iconTint, composer, 3504, 0)
                    A.b_2.e(composer, A.x0_2.o(modifier, smallGap))
                    val metaColor = x0.r_2.c(0.8f, x0.y_2.x())
                    val metaSize = T4.d_2.O(18)
                    A2_2.b(duration, null, metaColor, metaSize, null, V.d_2.y(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 200064, 0, 131026)
                }
                composer.s()
            }
            composer.r()
            composer.a0(1351651252)
            // Cast is shown only when not loading, when the cast string is non-null, and when
            // l7.k_2.m0 returns false for it. A 45 spacer comes first, and the field is read from
            // the state again to pass to CommaSeparatedChips.
            if (!isLoading) {
                val cast = (detailsState.value as MovieDetailsUiState).info.cast
                if (cast != null && !l7.k_2.m0(cast)) {
                    A.b_2.e(composer, A.x0_2.f(modifier, 45f))
                    app.layout.CommaSeparatedChips((detailsState.value as MovieDetailsUiState).info.cast, composer, 0)
                }
            }
            composer.s()
            // The plot header row is drawn whether loading or not. It has a 6 by 30 bar with
            // corners of 4, a 15 gap, and the heading resource uppercased with Locale.ROOT, so the
            // case mapping does not depend on the device locale.
            A.b_2.e(composer, A.x0_2.f(modifier, 45f))
            val plotHeaderPolicy = A.s0_2.a(A.m_2.a, centerVertically, composer, 48)
            val plotHeaderKeyHash = java.lang.Long.hashCode(c0.r_2.u(composer))
            val plotHeaderLocals = composer.z()
            val plotHeaderModifier = q0.a_2.d(composer, modifier)
            val plotHeaderFactory = Q0.f_2.b()
            composer.e0()
            if (composer.D()) {
                composer.k(plotHeaderFactory)
            } else {
                composer.o0()
            }
            j3.a_2.t(composer, j3.a_2.f(composer, plotHeaderPolicy, composer, plotHeaderLocals, plotHeaderKeyHash), composer, composer, plotHeaderModifier)
            val accentModifier = A.x0_2.f(A.x0_2.o(modifier, 6f), sectionGap)
            val accentColor = x0.y_2.d(4290190364L)
            val accentRadius = 4f
            A.u_2.a(u.y_2.f(accentModifier, accentColor, H.e_2.b(accentRadius)), composer, 0)
            A.b_2.e(composer, A.x0_2.o(modifier, logoGap))
            val plotHeader = V.e_2.b0(2131820963, composer).uppercase(Locale.ROOT)
            A2_2.b(plotHeader, null, x0.y_2.x(), T4.d_2.O(24), null, f1.k_2.w, null, T4.d_2.N(1.5), null, null, 0L, 0, false, 0,
                    0, null, null, composer, 12782976, 0, 130898)
            composer.r()
            A.b_2.e(composer, A.x0_2.f(modifier, horizontalPadding))
            if (!isLoading) {
                composer.a0(-1047309742)
                // A null plot, or one for which l7.k_2.m0 returns true, is replaced by string
                // resource 2131820882, so the text block always has text to show.
                var plot = (detailsState.value as MovieDetailsUiState).info.plot
                if (plot == null || l7.k_2.m0(plot)) {
                    plot = null
                }
                composer.a0(1351690086)
                if (plot == null) {
                    plot = V.e_2.b0(2131820882, composer)
                }
                composer.s()
                // Plots containing Arabic characters (U+0600..U+06FF) use a different text alignment
                var hasArabic = false
                // The scan stops at the first character in the range. A plot with none keeps
                // textAlign 1. Example: a Latin plot with one Arabic word still gets 2, because
                // one character is enough.
                for (character in plot) {
                    if ('\u0600' <= character && character < '\u0700') {
                        hasArabic = true
                        break
                    }
                }
                val plotColor = x0.r_2.c(0.85f, x0.y_2.x())
                val plotSize = T4.d_2.O(22)
                val plotLineHeight = T4.d_2.O(36)
                // The plot is drawn at full width with size 22, line height 36 and the textAlign
                // chosen above, passed through m1.k_2.a.
                val textAlign = if (hasArabic) 2 else 1
                val plotModifier = A.x0_2.e(modifier)
                val plotStyle = b1.N_2(0L, 0L, null, 0L, 0, 3, 0L, 16711679)
                A2_2.b(plot, plotModifier, plotColor, plotSize, null, null, null, 0L, null, m1.k_2.a(textAlign), plotLineHeight, 2, false, 8, 0, null, plotStyle, composer,
                        3504, 3126, 53744)
                composer.s()
            } else {
                composer.a0(-1047659298)
                val linesPolicy = A.C_2.a(A.m_2.h(logoGap), start, composer, 6)
                val linesKeyHash = java.lang.Long.hashCode(c0.r_2.u(composer))
                val linesLocals = composer.z()
                val linesModifier = q0.a_2.d(composer, modifier)
                val linesFactory = Q0.f_2.b()
                composer.e0()
                if (composer.D()) {
                    composer.k(linesFactory)
                } else {
                    composer.o0()
                }
                j3.a_2.t(composer, j3.a_2.e(composer, linesPolicy, composer, linesLocals, linesKeyHash), composer, composer, linesModifier)
                composer.a0(-269699407)
                for (line in 0 until 4) {
                    val linePlaceholder = u0.g_2.b(A.x0_2.f(A.x0_2.d(modifier, 0.9f - line * 0.05f), horizontalPadding), H.e_2.b(accentRadius))
                    val placeholderColor = x0.y_2.x()
                    A.u_2.a(u.y_2.g(x0.r_2.c((shimmer!!.t.value as Number).toFloat(), placeholderColor), linePlaceholder), composer, 0)
                }
                composer.s()
                composer.r()
                composer.s()
            }
            A.b_2.e(composer, A.x0_2.f(modifier, bottomPadding))
            // These four closes match, innermost first, the info column, the content row, the
            // outer column and the backdrop box.
            composer.r()
            composer.r()
            composer.r()
            composer.r()
        }
        // F5.r_2.a is returned both when the body is bypassed and when it is built.
        return F5.r_2.a
    }

    /**
     * Dispatches on variant. 0 goes to composeBoxContent. Any other value builds the customization
     * layout inline, and the second public constructor, the only other way to create an instance,
     * always passes 1.
     */
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (variant) {
            0 -> return composeBoxContent(scopeArg, composerArg, changedArg)
            else -> {
                val boxScope = scopeArg as A.B_2
                val composer = composerArg as c0.q_2
                val changed = (changedArg as Number).toInt()
                // The same bypass test as in composeBoxContent. The layout is built only when the
                // test fails.
                if ((((if ((changed and 6) == 0) changed or (if (composer.f(boxScope)) 4 else 2) else changed) and 0x13) == 18) && composer.E()) {
                    composer.V()
                } else {
                    // The same fit factor as variant 0. For example, a 1600 by 900 box gives
                    // exactly 1.0.
                    val scale = Math.min(boxScope.b() / 1600.0f, boxScope.a() / 900.0f)
                    val modifier = q0.m_2.a
                    val canvasModifier = A.x0_2.j(modifier, 1600f, 900f)
                    // This variant closes each keyed group with composer.p(false) and each node
                    // with composer.p(true) instead of s() and r(). The scale block uses mode 15
                    // here and mode 19 at 1.2 for the logo, against 5 and 22 at 1.5 in variant 0.
                    composer.a0(1866989819)
                    val scaleChanged = composer.c(scale)
                    var scaleBlock = composer.P()
                    val emptyValue = c0.l_2.a
                    if (scaleChanged || scaleBlock === emptyValue) {
                        scaleBlock = app.ui.categories.GraphicsLayerScaleBlock(15, scale)
                        composer.l0(scaleBlock)
                    }
                    val scaleLayer = scaleBlock as U5.k_2
                    composer.p(false)
                    val scaledModifier = x0.y_2.y(canvasModifier, scaleLayer)
                    val boxPolicy = A.u_2.d(q0.c_2.f, false)
                    val boxKeyHash = java.lang.Long.hashCode(composer.T)
                    val boxLocals = composer.l()
                    val boxModifier = q0.a_2.d(composer, scaledModifier)
                    val nodeFactory = Q0.f_2.b
                    composer.e0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    // The node setters are read once and reused for the box, the outer column, the
                    // header row, the rows row and both inner columns. For each node they are
                    // applied in the same order: measure policy, local map, key hash, apply,
                    // modifier.
                    val setMeasurePolicy = Q0.f_2.e
                    c0.r_2.F(setMeasurePolicy, composer, boxPolicy)
                    val setLocalMap = Q0.f_2.d
                    c0.r_2.F(setLocalMap, composer, boxLocals)
                    val setKeyHash = Q0.f_2.f
                    c0.r_2.w(composer, boxKeyHash, setKeyHash)
                    val applyKeyHash = Q0.f_2.g
                    c0.r_2.B(composer, applyKeyHash)
                    val setModifier = Q0.f_2.c
                    c0.r_2.F(setModifier, composer, boxModifier)
                    val fillMaxSize = A.x0_2.c
                    val top = A.m_2.c
                    val start = q0.c_2.C
                    val columnPolicy = A.C_2.a(top, start, composer, 0)
                    val columnKeyHash = java.lang.Long.hashCode(composer.T)
                    val columnLocals = composer.l()
                    val columnModifier = q0.a_2.d(composer, fillMaxSize)
                    composer.e0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    c0.r_2.F(setMeasurePolicy, composer, columnPolicy)
                    c0.r_2.F(setLocalMap, composer, columnLocals)
                    j5.m_2.s(columnKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    c0.r_2.F(setModifier, composer, columnModifier)
                    val headerModifier = A.b_2.s(A.x0_2.f(A.x0_2.d(modifier, 1.0f), 80f), 20f, 0.0f, 2)
                    val centerVertically = q0.c_2.A
                    val headerPolicy = A.s0_2.a(A.m_2.a, centerVertically, composer, 48)
                    val headerKeyHash = java.lang.Long.hashCode(composer.T)
                    val headerLocals = composer.l()
                    val headerNodeModifier = q0.a_2.d(composer, headerModifier)
                    composer.e0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    c0.r_2.F(setMeasurePolicy, composer, headerPolicy)
                    c0.r_2.F(setLocalMap, composer, headerLocals)
                    j5.m_2.s(headerKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    c0.r_2.F(setModifier, composer, headerNodeModifier)
                    val rowScope = A.v0_2.a
                    val logoPainter = V.d_2.L(2131230802, composer, 0)
                    val logoModifier = A.x0_2.f(modifier, 120f)
                    composer.a0(-716412697)
                    var logoBlock = composer.P()
                    if (logoBlock === emptyValue) {
                        logoBlock = app.ui.categories.GraphicsLayerScaleBlock(19, 1.2f)
                        composer.l0(logoBlock)
                    }
                    val logoLayer = logoBlock as U5.k_2
                    composer.p(false)
                    u.y_2.c(logoPainter, "Logo", x0.y_2.y(logoModifier, logoLayer), null, O0.g_2.b, 0.0f, null, composer, 25016, 104)
                    A.b_2.e(composer, A.x0_2.o(modifier, 15f))
                    // The heading is uppercased with Locale.ROOT only when not loading, so while
                    // loading it shows in the resource's own case.
                    var heading = V.e_2.b0(2131820986, composer)
                    if (!isLoading) {
                        heading = heading.uppercase(Locale.ROOT)
                    }
                    A2_2.b(heading, null, x0.r_2.e, T4.d_2.O(24), null, f1.k_2.x, null, T4.d_2.O(2), null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 12782976, 0, 130898)
                    A.b_2.e(composer, A.v0_2.a(rowScope, modifier, 1.0f))
                    V.c_2.l(0, composer)
                    composer.p(true)
                    // The rows row holds the two list columns, 30 apart, each given weight 1.0 in
                    // the row scope.
                    val rowsModifier = A.b_2.r(fillMaxSize, 40f, 10f)
                    val rowsPolicy = A.s0_2.a(A.m_2.h(30f), q0.c_2.z, composer, 6)
                    val rowsKeyHash = java.lang.Long.hashCode(composer.T)
                    val rowsLocals = composer.l()
                    val rowsNodeModifier = q0.a_2.d(composer, rowsModifier)
                    composer.e0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    c0.r_2.F(setMeasurePolicy, composer, rowsPolicy)
                    c0.r_2.F(setLocalMap, composer, rowsLocals)
                    j5.m_2.s(rowsKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    c0.r_2.F(setModifier, composer, rowsNodeModifier)
                    val firstColumnModifier = A.v0_2.a(rowScope, modifier, 1.0f)
                    val firstColumnPolicy = A.C_2.a(top, start, composer, 0)
                    val firstColumnKeyHash = java.lang.Long.hashCode(composer.T)
                    val firstColumnLocals = composer.l()
                    val firstColumnNodeModifier = q0.a_2.d(composer, firstColumnModifier)
                    composer.e0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    c0.r_2.F(setMeasurePolicy, composer, firstColumnPolicy)
                    c0.r_2.F(setLocalMap, composer, firstColumnLocals)
                    j5.m_2.s(firstColumnKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    c0.r_2.F(setModifier, composer, firstColumnNodeModifier)
                    V.c_2.K(V.e_2.b0(2131820868, composer), composer, 0)
                    val itemSpacing = 8f
                    val firstArrangement = A.m_2.h(itemSpacing)
                    composer.a0(1529442105)
                    // The first items block is rebuilt when any of selectionState, key, isLoading,
                    // scope, viewModel, either row state or isFavorite reports a change, or when
                    // nothing is stored yet. The two lists and the four W states are not part of
                    // this check, so a new list or state object alone keeps the stored block.
                    val selectionState = state
                    val stateChanged = composer.f(selectionState)
                    val key = text
                    val keyChanged = stateChanged or composer.f(key) or composer.g(isLoading)
                    val scope = idOrScope as kotlinx.coroutines.CoroutineScope?
                    val scopeChanged = keyChanged or composer.h(scope)
                    val viewModel = titleOrViewModel as VodCustomizationViewModel?
                    val viewModelChanged = scopeChanged or composer.h(viewModel)
                    val secondRowState = extraOrRowState as androidx.compose.foundation.lazy.LazyListState?
                    val secondRowChanged = viewModelChanged or composer.f(secondRowState)
                    val firstRowState = contextOrRowState as androidx.compose.foundation.lazy.LazyListState?
                    val firstRowChanged = secondRowChanged or composer.f(firstRowState)
                    val allChanged = firstRowChanged or composer.g(isFavorite)
                    var firstItems = composer.P()
                    val extraState = shimmerOrState as c0.W?
                    val primaryList = fallbackGenreOrList as androidx.compose.runtime.snapshots.SnapshotStateList<*>?
                    val primaryState = focusRequesterOrState as c0.W?
                    val secondaryList = focusRequesterOrList as androidx.compose.runtime.snapshots.SnapshotStateList<*>?
                    val secondaryState = navControllerOrState as c0.W?
                    val tertiaryState = onFavoriteClickOrState as c0.W?
                    if (allChanged || firstItems === emptyValue) {
                        // The first block receives secondRowState before firstRowState, then
                        // primaryList with primaryState, then secondaryList with secondaryState,
                        // then tertiaryState and extraState, and mode 0.
                        firstItems = CustomizationRowItems(selectionState, key, isLoading, scope, viewModel, secondRowState, firstRowState, isFavorite, primaryList,
                                primaryState, secondaryList, secondaryState, tertiaryState, extraState, 0)
                        composer.l0(firstItems)
                    }
                    val firstContent = firstItems as U5.k_2
                    composer.p(false)
                    W5.a_2.a(fillMaxSize, firstRowState, null, false, firstArrangement, null, null, false, null, firstContent, composer, 24582, 492)
                    composer.p(true)
                    val secondColumnModifier = A.v0_2.a(rowScope, modifier, 1.0f)
                    val secondColumnPolicy = A.C_2.a(top, start, composer, 0)
                    val secondColumnKeyHash = java.lang.Long.hashCode(composer.T)
                    val secondColumnLocals = composer.l()
                    val secondColumnNodeModifier = q0.a_2.d(composer, secondColumnModifier)
                    composer.e0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    c0.r_2.F(setMeasurePolicy, composer, secondColumnPolicy)
                    c0.r_2.F(setLocalMap, composer, secondColumnLocals)
                    j5.m_2.s(secondColumnKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    c0.r_2.F(setModifier, composer, secondColumnNodeModifier)
                    V.c_2.K(V.e_2.b0(2131820943, composer), composer, 0)
                    val secondArrangement = A.m_2.h(itemSpacing)
                    composer.a0(1529655536)
                    // Checks the same eight inputs as the first block, in a different order.
                    val secondItemsChanged = composer.f(selectionState) or composer.f(key) or composer.g(isLoading) or composer.h(scope) or
                            composer.h(viewModel) or composer.f(firstRowState) or composer.f(secondRowState) or composer.g(isFavorite)
                    var secondItems = composer.P()
                    if (secondItemsChanged || secondItems === emptyValue) {
                        // The second block mirrors the first: firstRowState comes before
                        // secondRowState, secondaryList takes primaryList's position and
                        // primaryList moves to the third list position, tertiaryState and
                        // primaryState trade places, and the mode is 1.
                        secondItems = CustomizationRowItems(selectionState, key, isLoading, scope, viewModel, firstRowState, secondRowState, isFavorite, secondaryList,
                                tertiaryState, primaryList, secondaryState, primaryState, extraState, 1)
                        composer.l0(secondItems)
                    }
                    val secondContent = secondItems as U5.k_2
                    composer.p(false)
                    // Each list is driven by its own LazyListState, with 8 between items.
                    W5.a_2.a(fillMaxSize, secondRowState, null, false, secondArrangement, null, null, false, null, secondContent, composer, 24582, 492)
                    composer.p(true)
                    // These close, innermost first, the rows row, the outer column and the box.
                    composer.p(true)
                    composer.p(true)
                    composer.p(true)
                }
                return F5.r_2.a
            }
        }
    }
}
