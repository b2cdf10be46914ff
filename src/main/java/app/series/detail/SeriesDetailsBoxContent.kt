/*
 * Draws the series details screen as one function object that takes a layout scope, a composer and
 * a change mask. Its nodes are, in order: a backdrop image and a black gradient; a header with
 * logo and label; a poster beside the title, badge and counts; the description or loading bars;
 * and two side-by-side lists for seasons and for the episodes of the selected season. isLoading
 * chooses between placeholder content and the real data read from uiState. The effect and list
 * builders get the constructor values and are kept in the composer, then rebuilt only when one of
 * their listed inputs changes.
 */
package app.series.detail

import Z.A2_2
import Z.s2_2
import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import com.altaro.app.tv.domain.model.EpisodeItemModel
import com.altaro.app.tv.ui.series.SeriesDetailsViewModel

/**
 * Each value is taken once at construction and only read inside invoke. uiState must hold a
 * SeriesDetailsUiState, because every read of it casts to that type and a value of any other type
 * throws ClassCastException.
 */
class SeriesDetailsBoxContent(

    val isLoading: Boolean,
    val seasonState: c0.W,
    val uiState: c0.W,
    val seasonSelection: c0.W,
    val context: Context,
    val title: String,
    val onBack: SnapshotStateMap<String, FocusRequester>,
    val subtitle: String?,
    val focusState: s.F_2,
    val selectedEpisode: c0.W,
    val viewModel: SeriesDetailsViewModel,
    val actions: CoroutineScope,
    val theme: c0.W,
    val alignment: c0.W,
    val language: String,
    val lazyListState: LazyListState,
    val listCallback: SnapshotStateMap<String, FocusRequester>,
    val navController: androidx.navigation.G_2,
    val episodeListState: FocusRequester,

    ) : (A.B_2, c0.q_2, Int) -> Unit {

    /**
     * The unchecked cast of uiState to MutableState<SeriesDetailsUiState>, made where the season
     * list content is built, is why this suppression is needed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: A.B_2, composer: c0.q_2, changed: Int) {
        // Example: with changed = 0 and composer.f(scope) true, dirty becomes 4. Then 4 and 0x13
        // is 0, which is not 18, so the whole body runs.
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = changed or (if (composer.f(scope)) 4 else 2)
        }
        // Example: with changed = 18, 18 and 6 is 2, so dirty stays 18. 18 and 0x13 is 18, so only
        // composer.E() decides between the V() call and drawing everything again.
        if ((dirty and 0x13) == 18 && composer.E()) {
            composer.V()
        } else {
            // The screen is laid out on a 1600x900 canvas and scaled to fit the available space
            val scale = Math.min(scope.b() / 1600.0f, scope.a() / 900.0f)
            val base = q0.m_2.a
            val canvasModifier = A.x0_2.j(base, 1600.0f, 900.0f)
            composer.a0(-113493705)
            val scaleChanged = composer.c(scale)
            var scaleBlock = composer.P()
            val empty = c0.l_2.a
            // The scale block is rebuilt whenever scale differs from the value last checked, or
            // when nothing has been stored yet. Otherwise the block saved through l0 is reused.
            if (scaleChanged || scaleBlock === empty) {
                scaleBlock = app.ui.categories.GraphicsLayerScaleBlock(8, scale)
                composer.l0(scaleBlock)
            }
            val scaleLambda = scaleBlock as U5.k_2
            composer.p(false)
            val scaledModifier = x0.y_2.y(canvasModifier, scaleLambda)
            composer.a0(-113489448)
            // No input is checked here, so this lambda is built only once, when P returns the
            // empty marker c0.l_2.a, and that first one is reused after.
            var rootBlock = composer.P()
            if (rootBlock === empty) {
                // FunctionDispatcher kind 4 (its focus entry is the default one; that file waits outside the build)
                rootBlock = { _: Any? -> F5.r_2.a }
                composer.l0(rootBlock)
            }
            val rootLambda = rootBlock as U5.k_2
            composer.p(false)
            val rootModifier = v0.d_2.i(scaledModifier, rootLambda)
            val topStart = q0.c_2.f
            val boxPolicy = A.u_2.d(topStart, false)
            val rootHash = composer.T.hashCode()
            val rootLocals = composer.l()
            val rootMaterialized = q0.a_2.d(composer, rootModifier)
            val nodeFactory = Q0.f_2.b
            // Every layout node below follows this same order: measure policy, hash and locals
            // first, then e0, then k(nodeFactory) or o0 depending on S, then the four setters.
            // Moving a step out of this order would break the pairing the setters rely on.
            composer.e0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.o0()
            }
            val setMeasurePolicy = Q0.f_2.e
            c0.r_2.F(setMeasurePolicy, composer, boxPolicy)
            val setLocals = Q0.f_2.d
            c0.r_2.F(setLocals, composer, rootLocals)
            val setHash = Q0.f_2.f
            c0.r_2.w(composer, rootHash, setHash)
            val onAttach = Q0.f_2.g
            c0.r_2.B(composer, onAttach)
            val setModifier = Q0.f_2.c
            c0.r_2.F(setModifier, composer, rootMaterialized)
            // seasons is read once here, for the effect call below. The counts and lists further
            // down read uiState again.
            val seasons = (uiState.value as SeriesDetailsUiState).seasons
            composer.a0(1403059985)
            // The results are joined with or, so a true result from the isLoading check or from
            // any of the three state checks is enough to create a new SeasonsEffect.
            val effectChanged = composer.g(isLoading) or composer.f(seasonState) or composer.f(uiState) or
                    composer.f(seasonSelection)
            var effect = composer.P()
            if (effectChanged || effect === empty) {
                effect = SeasonsEffect(isLoading, onBack, seasonState, uiState, seasonSelection, null)
                composer.l0(effect)
            }
            val effectBlock = effect as U5.n_2
            composer.p(false)
            // The effect block is handed over together with seasons and isLoading as its first two
            // arguments.
            c0.r_2.f(seasons, isLoading, effectBlock, composer)

            // Backdrop image
            val requestBuilder = T3.h_2(context)
            requestBuilder.c = title
            requestBuilder.b()
            requestBuilder.o = coil.request.CachePolicy.ENABLED
            requestBuilder.n = coil.request.CachePolicy.ENABLED
            val request = requestBuilder.a()
            val fillMax = A.x0_2.c
            val backdropModifier = u0.g_2.a(fillMax, 0.25f)
            val crop = O0.g_2.a
            J3.r_2.e(request, null, backdropModifier, crop, null, composer, 1573296, 4024)

            // Gradient overlay over the backdrop
            val black = x0.r_2.b
            // Three stops, in order: black with factor 0.3, black with factor 0.75, then plain
            // black. The darkest stop comes last.
            val gradientColors = arrayOf(
                x0.r_2.a(x0.r_2.c(0.3f, black)),
                x0.r_2.a(x0.r_2.c(0.75f, black)),
                x0.r_2.a(black)
            )
            A.u_2.a(u.y_2.e(fillMax, v2.x.g(G5.p_2.S(*gradientColors)), null, 6), composer, 6)

            val top = A.m_2.c
            val start = q0.c_2.C
            val columnPolicy = A.C_2.a(top, start, composer, 0)
            val columnHash = composer.T.hashCode()
            val columnLocals = composer.l()
            val columnMaterialized = q0.a_2.d(composer, fillMax)
            composer.e0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.o0()
            }
            c0.r_2.F(setMeasurePolicy, composer, columnPolicy)
            c0.r_2.F(setLocals, composer, columnLocals)
            j5.m_2.s(columnHash, composer, setHash, composer, onAttach)
            c0.r_2.F(setModifier, composer, columnMaterialized)

            // Header with logo and label
            val headerSize = A.x0_2.f(A.x0_2.d(base, 1.0f), 80f)
            val outerPadding = 20f
            val headerModifier = A.b_2.s(headerSize, outerPadding, 0.0f, 2)
            val centerVertically = q0.c_2.A
            val startArrangement = A.m_2.a
            val headerPolicy = A.s0_2.a(startArrangement, centerVertically, composer, 48)
            val headerHash = composer.T.hashCode()
            val headerLocals = composer.l()
            val headerMaterialized = q0.a_2.d(composer, headerModifier)
            composer.e0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.o0()
            }
            c0.r_2.F(setMeasurePolicy, composer, headerPolicy)
            c0.r_2.F(setLocals, composer, headerLocals)
            j5.m_2.s(headerHash, composer, setHash, composer, onAttach)
            c0.r_2.F(setModifier, composer, headerMaterialized)
            val logoRowModifier = A.x0_2.o(base, 372f)
            val logoRowPolicy = A.s0_2.a(startArrangement, centerVertically, composer, 48)
            val logoRowHash = composer.T.hashCode()
            val logoRowLocals = composer.l()
            val logoRowMaterialized = q0.a_2.d(composer, logoRowModifier)
            composer.e0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.o0()
            }
            c0.r_2.F(setMeasurePolicy, composer, logoRowPolicy)
            c0.r_2.F(setLocals, composer, logoRowLocals)
            j5.m_2.s(logoRowHash, composer, setHash, composer, onAttach)
            c0.r_2.F(setModifier, composer, logoRowMaterialized)
            val logo = V.d_2.L(2131230802, composer, 0)
            val logoSize = A.x0_2.f(base, 120f)
            composer.a0(-1897551531)
            var logoLayer = composer.P()
            // Unlike the scale block near the top, this logo layer uses the fixed factor 1.2 and
            // has no key, so it is created only once.
            if (logoLayer === empty) {
                logoLayer = app.ui.categories.GraphicsLayerScaleBlock(5, 1.2f)
                composer.l0(logoLayer)
            }
            val logoLayerBlock = logoLayer as U5.k_2
            composer.p(false)
            u.y_2.c(logo, null, x0.y_2.y(logoSize, logoLayerBlock), null, null, 0.0f, null, composer, 440, 120)
            val itemGap = 15f
            A.b_2.e(composer, A.x0_2.o(base, itemGap))
            val appLabel = V.e_2.b0(2131820944, composer)
            val white = x0.r_2.e
            // The label is drawn with white at factor 0.5 and size 18. The value 1 in the
            // line-count slot keeps it to one line, as with the description, which gets 2 there.
            A2_2.b(appLabel, null, x0.r_2.c(0.5f, white), T4.d_2.O(18), null, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                null, null, composer, 3456, 3072, 122866)
            composer.p(true)
            composer.p(true)

            // Poster and series information
            val detailsSize = A.x0_2.f(A.x0_2.d(base, 1.0f), 350f)
            val contentPadding = 60f
            val detailsModifier = A.b_2.r(detailsSize, contentPadding, outerPadding)
            val alignTop = q0.c_2.z
            val detailsPolicy = A.s0_2.a(startArrangement, alignTop, composer, 48)
            val detailsHash = composer.T.hashCode()
            val detailsLocals = composer.l()
            val detailsMaterialized = q0.a_2.d(composer, detailsModifier)
            composer.e0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.o0()
            }
            c0.r_2.F(setMeasurePolicy, composer, detailsPolicy)
            c0.r_2.F(setLocals, composer, detailsLocals)
            j5.m_2.s(detailsHash, composer, setHash, composer, onAttach)
            c0.r_2.F(setModifier, composer, detailsMaterialized)
            val posterSize = A.x0_2.f(A.x0_2.o(base, 220f), 310f)
            val sizeMedium = 16f
            val posterModifier = u.y_2.h(u0.g_2.b(posterSize, H.e_2.b(sizeMedium)), 2f, x0.r_2.c(0.15f, white),
                H.e_2.b(sizeMedium))
            val posterBackground = x0.r_2.c(0.05f, white)
            val rectangle = x0.y_2.b
            val posterBoxModifier = u.y_2.f(posterModifier, posterBackground, rectangle)
            val posterPolicy = A.u_2.d(topStart, false)
            val posterHash = composer.T.hashCode()
            val posterLocals = composer.l()
            val posterMaterialized = q0.a_2.d(composer, posterBoxModifier)
            composer.e0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.o0()
            }
            c0.r_2.F(setMeasurePolicy, composer, posterPolicy)
            c0.r_2.F(setLocals, composer, posterLocals)
            j5.m_2.s(posterHash, composer, setHash, composer, onAttach)
            c0.r_2.F(setModifier, composer, posterMaterialized)
            val placeholder = V.d_2.L(2131230943, composer, 0)
            // The poster box draws this call, which gets both title and subtitle plus the
            // placeholder resource and the crop scale. The box itself is framed with width 2 at
            // white factor 0.15, over a white 0.05 background.
            J3.r_2.d(title, subtitle, fillMax, placeholder, null, null, crop, composer, 33152, 64488)
            composer.p(true)
            A.b_2.e(composer, A.x0_2.o(base, 40f))
            val weight = 1.0
            // The text column takes weight 1.0 with fill true, so it gets whatever width the
            // poster and the 40 spacer leave free.
            if (!(weight > 0.0)) {
                B.a_2.a("invalid weight; must be greater than zero")
            }
            val infoModifier = A.x0_2.b(A.c0_2.a(V.c_2.b0(1.0f, Float.MAX_VALUE), true))
            val infoPolicy = A.C_2.a(top, start, composer, 0)
            val infoHash = composer.T.hashCode()
            val infoLocals = composer.l()
            val infoMaterialized = q0.a_2.d(composer, infoModifier)
            composer.e0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.o0()
            }
            c0.r_2.F(setMeasurePolicy, composer, infoPolicy)
            c0.r_2.F(setLocals, composer, infoLocals)
            j5.m_2.s(infoHash, composer, setHash, composer, onAttach)
            c0.r_2.F(setModifier, composer, infoMaterialized)
            // subtitle must be non-null by the time this runs, because `!!` throws
            // NullPointerException otherwise, even though the poster call above accepts null.
            V.e_2.d(subtitle!!, composer, 0)
            A.b_2.e(composer, A.x0_2.f(base, itemGap))
            val metaPolicy = A.s0_2.a(startArrangement, centerVertically, composer, 48)
            val metaHash = composer.T.hashCode()
            val metaLocals = composer.l()
            val metaMaterialized = q0.a_2.d(composer, base)
            composer.e0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.o0()
            }
            c0.r_2.F(setMeasurePolicy, composer, metaPolicy)
            c0.r_2.F(setLocals, composer, metaLocals)
            j5.m_2.s(metaHash, composer, setHash, composer, onAttach)
            c0.r_2.F(setModifier, composer, metaMaterialized)
            val accent = x0.y_2.d(4293467747L)
            s2_2.a(null, H.e_2.b(6f), accent, 0L, 0.0f, 0.0f, null, SeriesDetailsComposables.badgeContent, composer,
                12583296, 121)
            // Only when loading has finished does the row show the season count. The bullet and
            // the episode count are added only when the episodes list is not empty either.
            if (!isLoading) {
                composer.a0(-775508161)
                A.b_2.e(composer, A.x0_2.o(base, outerPadding))
                // The season count comes from seasons.size. With 3 seasons, the formatted resource
                // receives 3 as its single argument.
                val seasonCount = V.e_2.c0(2131820937,
                    arrayOf<Any?>((uiState.value as SeriesDetailsUiState).seasons.size), composer)
                val dimmedWhite = x0.r_2.c(0.8f, white)
                val infoTextSize = T4.d_2.O(20)
                val medium = f1.k_2.v
                A2_2.b(seasonCount, null, dimmedWhite, infoTextSize, null, medium, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 200064, 0, 131026)
                if (!(uiState.value as SeriesDetailsUiState).episodes.isEmpty()) {
                    A.b_2.e(composer, A.x0_2.o(base, itemGap))
                    A2_2.b("\u2022", null, x0.y_2.d(4293467747L), T4.d_2.O(22), null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 3462, 0, 131058)
                    A.b_2.e(composer, A.x0_2.o(base, itemGap))
                    // This count is the size of the whole episodes list across all seasons, not
                    // the filtered list shown below. For 10 episodes over 2 seasons it reports 10.
                    A2_2.b(V.e_2.c0(2131820686,
                        arrayOf<Any?>((uiState.value as SeriesDetailsUiState).episodes.size), composer), null,
                        x0.r_2.c(0.8f, white), T4.d_2.O(20), null, medium, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 200064, 0, 131026)
                }
                composer.p(false)
            } else {
                composer.a0(-774366152)
                A.b_2.e(composer, A.x0_2.o(base, outerPadding))
                // While loading, one bar stands in for the counts. Its color factor comes from
                // V.e_2.C(focusState), the same source the three description bars use.
                A.u_2.a(u.y_2.f(u0.g_2.b(A.x0_2.f(A.x0_2.o(base, 150f), 18f), H.e_2.b(4f)),
                    x0.r_2.c(V.e_2.C(focusState), white), rectangle), composer, 0)
                composer.p(false)
            }
            composer.p(true)
            A.b_2.e(composer, A.x0_2.f(base, outerPadding))
            // When selectedSeason is null, noSeason replaces it, so the episodes title format
            // always gets a non-null argument.
            val noSeason = ""
            if (isLoading) {
                // Placeholder bars while the details are loading
                composer.a0(1309499764)
                // The skeleton column puts a spacing of 10 between its bars. The bars use width
                // factors 0.8, 0.6 and 0.7 with the height value sizeMedium (16), so they look
                // like uneven lines of text.
                val skeletonPolicy = A.C_2.a(A.m_2.h(10f), start, composer, 6)
                val skeletonHash = composer.T.hashCode()
                val skeletonLocals = composer.l()
                val skeletonMaterialized = q0.a_2.d(composer, base)
                composer.e0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.o0()
                }
                c0.r_2.F(setMeasurePolicy, composer, skeletonPolicy)
                c0.r_2.F(setLocals, composer, skeletonLocals)
                j5.m_2.s(skeletonHash, composer, setHash, composer, onAttach)
                c0.r_2.F(setModifier, composer, skeletonMaterialized)
                val firstBarSize = A.x0_2.f(A.x0_2.d(base, 0.8f), sizeMedium)
                val skeletonRadius = 4f
                val firstBar = u0.g_2.b(firstBarSize, H.e_2.b(skeletonRadius))
                A.u_2.a(u.y_2.g(x0.r_2.c(V.e_2.C(focusState), white), firstBar), composer, 0)
                val secondBar = u0.g_2.b(A.x0_2.f(A.x0_2.d(base, 0.6f), sizeMedium), H.e_2.b(skeletonRadius))
                A.u_2.a(u.y_2.g(x0.r_2.c(V.e_2.C(focusState), white), secondBar), composer, 0)
                val thirdBar = u0.g_2.b(A.x0_2.f(A.x0_2.d(base, 0.7f), sizeMedium), H.e_2.b(skeletonRadius))
                val thirdBarColor = x0.y_2.x()
                A.u_2.a(u.y_2.g(x0.r_2.c(V.e_2.C(focusState), thirdBarColor), thirdBar), composer, 0)
                composer.r()
                composer.s()
            } else {
                composer.a0(1310149989)
                // A null description becomes an empty string, so the checks below never see null.
                var description = V.e_2.B(uiState).description
                if (description == null) {
                    description = ""
                }
                // The description is drawn only when l7.k_2.m0 returns false for it. Otherwise
                // this branch adds no node at all.
                if (!l7.k_2.m0(description)) {
                    // Text alignment depends on whether the text contains Arabic-block characters
                    val hasArabic = description.any { '\u0600' <= it && it < '\u0700' }
                    val descriptionColor = x0.r_2.c(0.85f, x0.y_2.x())
                    val descriptionSize = T4.d_2.O(22)
                    val lineHeight = T4.d_2.O(36)
                    // The value 2 is used when hasArabic is true, and 1 otherwise. It is passed
                    // unchanged to m1.k_2.a.
                    val textAlignment = if (hasArabic) 2 else 1
                    val descriptionModifier = A.x0_2.e(base)
                    val descriptionStyle = b1.N_2(0L, 0L, null, 0L, 0, 3, 0L, 16711679)
                    // Size 22 and line height 36, with 2 in the line-count slot, limit the
                    // description to two lines inside the 350-high details row.
                    A2_2.b(description, descriptionModifier, descriptionColor, descriptionSize, null, null, null, 0L, null,
                        m1.k_2.a(textAlignment), lineHeight, 2, false, 8, 0, null, descriptionStyle, composer,
                        3504, 3126, 53744)
                }
                composer.s()
            }
            composer.r()
            composer.r()

            // Season and episode lists
            val listsBase = A.x0_2.e(base)
            if (!(weight > 0.0)) {
                B.a_2.a("invalid weight; must be greater than zero")
            }
            val listsWeighted = listsBase.then(A.c0_2.a(V.c_2.b0(1.0f, Float.MAX_VALUE), true))
            val listSpacing = 10f
            val listsModifier = A.b_2.r(listsWeighted, contentPadding, listSpacing)
            val listsPolicy = A.s0_2.a(A.m_2.a, alignTop, composer, 48)
            val listsHash = c0.r_2.u(composer).hashCode()
            val listsLocals = composer.z()
            val listsMaterialized = q0.a_2.d(composer, listsModifier)
            val listsFactory = Q0.f_2.b()
            composer.e0()
            if (composer.D()) {
                composer.k(listsFactory)
            } else {
                composer.o0()
            }
            j3.a_2.t(composer, j3.a_2.f(composer, listsPolicy, composer, listsLocals, listsHash), composer, composer,
                listsMaterialized)
            // The seasons column is fixed at 320. After a 30 spacer, the episodes column takes the
            // rest through weight 1.0.
            val seasonsColumnModifier = A.x0_2.b(A.x0_2.o(base, 320f))
            val listArrangement = A.m_2.c
            val seasonsPolicy = A.C_2.a(listArrangement, start, composer, 0)
            val seasonsHash = c0.r_2.u(composer).hashCode()
            val seasonsLocals = composer.z()
            val seasonsMaterialized = q0.a_2.d(composer, seasonsColumnModifier)
            val seasonsFactory = Q0.f_2.b()
            composer.e0()
            if (composer.D()) {
                composer.k(seasonsFactory)
            } else {
                composer.o0()
            }
            j3.a_2.t(composer, j3.a_2.e(composer, seasonsPolicy, composer, seasonsLocals, seasonsHash), composer, composer,
                seasonsMaterialized)
            // The header for the seasons column comes from a string resource with no format
            // arguments.
            V.e_2.v(V.e_2.b0(2131820936, composer), V.a_2.h0(), composer, 0)
            val seasonsListModifier = A.x0_2.c()
            val seasonsSpacing = A.m_2.h(listSpacing)
            val seasonsPadding = A.b_2.d(0.0f, outerPadding, 7)
            composer.a0(-1897339904)
            // Any one of these eleven checks returning true builds a new SeasonListContent.
            // Otherwise the stored one is reused.
            val seasonsChanged = composer.g(isLoading) or composer.f(focusState) or composer.f(uiState) or
                    composer.f(selectedEpisode) or composer.f(seasonSelection) or composer.h(viewModel) or
                    composer.h(actions) or composer.f(theme) or composer.f(alignment) or composer.f(language) or
                    composer.f(lazyListState)
            var seasonsContent = composer.P()
            if (seasonsChanged || seasonsContent === empty) {
                // The cast to MutableState<SeriesDetailsUiState> is unchecked, so a wrongly typed
                // state fails only later, where the content reads it.
                seasonsContent = SeasonListContent(isLoading, focusState, uiState as MutableState<SeriesDetailsUiState>, onBack, selectedEpisode,
                    seasonSelection, viewModel, actions, theme, alignment, language, lazyListState, listCallback)
                composer.l0(seasonsContent)
            }
            val seasonsBlock = seasonsContent as U5.k_2
            composer.s()
            // The seasons list gets null for the second argument, where the episodes list gets
            // lazyListState. lazyListState still reaches SeasonListContent through its
            // constructor.
            W5.a_2.a(seasonsListModifier, null, seasonsPadding, false, seasonsSpacing, null, null, false, null,
                seasonsBlock, composer, 24966, 490)
            composer.r()
            A.b_2.e(composer, A.x0_2.o(base, 30f))
            if (!(weight > 0.0)) {
                B.a_2.a("invalid weight; must be greater than zero")
            }
            val episodesColumnModifier = A.x0_2.b(A.c0_2.a(V.c_2.b0(1.0f, Float.MAX_VALUE), true))
            val episodesPolicy = A.C_2.a(listArrangement, start, composer, 0)
            val episodesHash = c0.r_2.u(composer).hashCode()
            val episodesLocals = composer.z()
            val episodesMaterialized = q0.a_2.d(composer, episodesColumnModifier)
            val episodesFactory = Q0.f_2.b()
            composer.e0()
            if (composer.D()) {
                composer.k(episodesFactory)
            } else {
                composer.o0()
            }
            j3.a_2.t(composer, j3.a_2.e(composer, episodesPolicy, composer, episodesLocals, episodesHash), composer,
                composer, episodesMaterialized)
            // While loading, the title is a plain resource string. Otherwise it is a formatted
            // string that takes the selected season, or noSeason.
            val episodesTitle: String
            if (isLoading) {
                composer.a0(-1897183600)
                episodesTitle = V.e_2.b0(2131820910, composer)
            } else {
                composer.a0(-1897182289)
                val season = V.e_2.B(uiState).selectedSeason
                episodesTitle = V.e_2.c0(2131820935, arrayOf<Any?>(season ?: noSeason), composer)
            }
            composer.s()
            V.e_2.v(episodesTitle, V.c_2.v0(), composer, 0)
            // Episodes of the selected season only
            val episodes: List<*> = if (isLoading) {
                emptyList<Any?>() // G5.w_2.f, kotlin.collections.EmptyList
            } else {
                // Only episodes whose season equals selectedSeason pass. If selectedSeason is
                // null, only episodes whose season is also null are kept. With seasons [1, 1, 2]
                // and selection 2, one episode remains.
                V.e_2.B(uiState).episodes.filter { episode: EpisodeItemModel ->
                    episode.season == V.e_2.B(uiState).selectedSeason
                }
            }
            val episodesListModifier = A.x0_2.c()
            val episodesSpacing = A.m_2.h(listSpacing)
            val episodesPadding = A.b_2.d(0.0f, outerPadding, 7)
            composer.a0(-1897160260)
            // The filtered episodes list and title are included here, so ItemListContent is
            // rebuilt whenever the selection changes the filtered result.
            val episodesChanged = composer.g(isLoading) or composer.f(focusState) or composer.h(episodes) or
                    composer.f(language) or composer.f(uiState) or composer.f(alignment) or composer.f(theme) or
                    composer.f(selectedEpisode) or composer.h(navController) or composer.f(title)
            var episodesContent = composer.P()
            if (episodesChanged || episodesContent === empty) {
                episodesContent = ItemListContent(isLoading, episodes, episodeListState, focusState, language,
                    listCallback, alignment, theme, uiState, selectedEpisode, navController, title, onBack)
                composer.l0(episodesContent)
            }
            val episodesBlock = episodesContent as U5.k_2
            composer.s()
            // The episodes list is the one that gets lazyListState. It shares spacing 10 and
            // padding 20 with the seasons list.
            W5.a_2.a(episodesListModifier, lazyListState, episodesPadding, false, episodesSpacing, null, null, false,
                null, episodesBlock, composer, 24966, 488)
            composer.r()
            composer.r()
            composer.r()
            composer.r()
        }
    }
}
