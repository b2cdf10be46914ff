/*
 * Lays out one full screen inside a fixed 1600 by 900 canvas that is scaled to the smaller of the
 * two fit ratios. The top is a header row with a logo, a count text, a search field and an action
 * button. Below it comes either a message column with a single button, or a content row with a
 * category list, a channel list and a preview column. All inputs arrive as constructor fields, and
 * invoke hands the same MutableState, FocusRequester, SnapshotStateMap and LazyListState instances
 * to several handler and content objects, so the search field, the buttons and both lists work on
 * shared state. Each handler is stored through the composer and rebuilt only when its own compared
 * inputs change. The composer's open and close calls must stay balanced in nesting order.
 */
package app.live

import Z.A2_2
import Z.C1_2
import Z.s2_2

import android.content.Context
import android.content.SharedPreferences

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.navigation.NavController
import coil.ImageLoader
import com.altaro.app.tv.domain.model.CategoryItemModel
import com.altaro.app.tv.domain.model.MediaItemModel
import com.altaro.app.tv.ui.live.LiveCategoriesViewModel
import kotlinx.coroutines.CoroutineScope

import java.util.Arrays
import java.util.Locale

/**
 * Several constructor values reach more than one handler: pageState, scrollState, focusRequester,
 * selectionState and lazyListState go to the search, button and list handlers alike. Go by how
 * each field is used, not by its name. errorState holds the text shown in the search field.
 * modifier and focusModifier are FocusRequester values, textStyle is the software keyboard
 * controller, and preferences is an ImageLoader.
 */
class LiveCategoriesContent(
    @JvmField val isLoading: Boolean,
    @JvmField val showActions: Boolean,
    @JvmField val isEmpty: Boolean,
    @JvmField val scope: CoroutineScope,
    @JvmField val selectionState: State<LiveUiState>,
    @JvmField val items: List<MediaItemModel>,
    @JvmField val lazyListState: LazyListState,
    @JvmField val modifier: FocusRequester,
    @JvmField val searchQuery: String,
    @JvmField val onRetry: U5.k_2,
    @JvmField val focusModifier: FocusRequester,
    @JvmField val hasNextPage: Boolean,
    @JvmField val textStyle: SoftwareKeyboardController?,
    @JvmField val categories: List<CategoryItemModel>,
    @JvmField val searchState: MutableState<*>,
    @JvmField val focusRequester: FocusRequester,
    @JvmField val pageState: MutableState<*>,
    @JvmField val scrollState: SnapshotStateMap<String, FocusRequester>,
    @JvmField val expandedState: MutableState<*>,
    @JvmField val dataSource: SnapshotStateMap<String, FocusRequester>,
    @JvmField val loadingState: MutableState<*>,
    @JvmField val viewModel: LiveCategoriesViewModel,
    @JvmField val errorState: MutableState<String>,
    @JvmField val emptyState: Boolean,
    @JvmField val actions: FocusManager,
    @JvmField val navController: NavController,
    @JvmField val favorites: LazyListState,
    @JvmField val preferences: ImageLoader,
    @JvmField val title: MutableState<*>,
    @JvmField val searchText: MutableState<*>,
    @JvmField val context: Context,
    @JvmField val sharedPreferences: SharedPreferences,
    @JvmField val channelsState: MutableState<MediaItemModel?>,
    @JvmField val favoritesState: MutableState<*>,
    @JvmField val scrollPositionState: MutableState<*>,
    @JvmField val selectedCategory: MutableState<*>,
    @JvmField val dialogState: MutableState<*>,
    @JvmField val menuState: MutableState<*>,
    @JvmField val sheetState: MutableState<*>,
    @JvmField val drawerState: MutableState<*>,
    @JvmField val listState: MutableState<*>,
    @JvmField val emptyMessage: MutableState<*>,
    @JvmField val errorMessage: MutableState<*>
) : U5.o {
    // p1 must be a BoxWithConstraintsScope, p2 a c0.q_2 and p3 a Number, or the casts throw ClassCastException. It
    // always returns Unit.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val boxScope = p1 as BoxWithConstraintsScope
        val composer = p2 as c0.q_2
        val changed = (p3 as Number).toInt()
        // When changed has both bits of mask 6 clear, dirty gets 4 ORed in if composer.f(boxScope)
        // returns true, or 2 if it returns false. Otherwise changed is kept unchanged. Example:
        // changed 0 with f returning true gives dirty 4.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.f(boxScope)) 4 else 2) else changed
        // The body is skipped only when dirty masked with 0x13 equals exactly 18 and composer.E()
        // is true. Trace one: changed 18 has 18 and 6 equal to 2, so dirty stays 18, and 18 and
        // 0x13 is 18. Trace two: a dirty of 4 gives 0, so the layout is emitted.
        if ((dirty and 0x13) == 18 && composer.E()) {
            composer.V()
        } else {
            // Scale the 1600x900 layout to fit the available size.
            val scale = Math.min(boxScope.maxWidth.value / 1600.0f, boxScope.maxHeight.value / 900.0f)
            val base = q0.m_2.a
            // Every size given below, such as the 80 header height, the 372 title row, the 490
            // search box and the 46 field height, is in units of this 1600 by 900 canvas, which is
            // combined with the scale block into scaledCanvas.
            val canvas = A.x0_2.j(base, 1600f, 900f)
            composer.a0(1010207086)
            // Scale examples: maxWidth 1920 and maxHeight 1080 give min(1.2, 1.2) = 1.2. A 1280 by
            // 1080 space gives min(0.8, 1.2) = 0.8, so the tighter side decides. The Y4.l_2 block
            // is rebuilt only when composer.c(scale) returns true.
            val scaleChanged = composer.c(scale)
            var scaleBlock = composer.P()
            val empty = c0.l_2.a
            // This check-and-store pattern repeats for every block below. The object returned by
            // composer.P() is reused unless the OR of that block's comparisons is true or the slot
            // equals the sentinel c0.l_2.a. In that case a new object is built and passed to
            // composer.l0.
            if (scaleChanged || scaleBlock == empty) {
                scaleBlock = Y4.l_2(4, scale)
                composer.l0(scaleBlock)
            }
            val scaleLayer = scaleBlock as U5.k_2
            composer.p(false)
            val scaledCanvas = x0.y_2.y(canvas, scaleLayer)
            val center = q0.c_2.f
            val rootMeasure = A.u_2.d(center, false)
            val rootHash = java.lang.Long.hashCode(composer.T)
            val rootLocals = composer.l()
            val rootModifier = q0.a_2.d(composer, scaledCanvas)
            // Every layout node below follows the same sequence. First come the measure policy, a
            // hash of composer.T, the locals from composer.l() or composer.z(), and the modifier
            // through q0.a_2.d. Then e0 runs, then k with the factory if composer.S or
            // composer.D() is true, else o0, and then the setters. Each e0 is later matched by a
            // composer.r(), and each a0 by p(false) or s(). Adding or removing a node or block
            // must keep those pairs balanced.
            val constructor = Q0.f_2.b
            composer.e0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.o0()
            }
            val setMeasurePolicy = Q0.f_2.e
            // The setters run in a fixed order: measure policy, locals, hash through c0.r_2.w and
            // c0.r_2.B, then modifier. The later nodes use j5.m_2.s or j3.a_2.t for the hash step
            // but keep the same sequence.
            c0.r_2.F(setMeasurePolicy, composer, rootMeasure)
            val setLocals = Q0.f_2.d
            c0.r_2.F(setLocals, composer, rootLocals)
            val setHash = Q0.f_2.f
            c0.r_2.w(composer, rootHash, setHash)
            val setHashAction = Q0.f_2.g
            c0.r_2.B(composer, setHashAction)
            val setModifier = Q0.f_2.c
            c0.r_2.F(setModifier, composer, rootModifier)
            val fillMaxSize = A.x0_2.c
            val top = A.m_2.c
            val start = q0.c_2.C
            // This column is the only child of the root box. It stacks the header row first and
            // then either the message column or the content row, depending on isLoading.
            val columnMeasure = A.C_2.a(top, start, composer, 0)
            val columnHash = java.lang.Long.hashCode(composer.T)
            val columnLocals = composer.l()
            val columnModifier = q0.a_2.d(composer, fillMaxSize)
            composer.e0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.o0()
            }
            c0.r_2.F(setMeasurePolicy, composer, columnMeasure)
            c0.r_2.F(setLocals, composer, columnLocals)
            j5.m_2.s(columnHash, composer, setHash, composer, setHashAction)
            c0.r_2.F(setModifier, composer, columnModifier)
            // Header row: logo, item count, search field and action button.
            val headerModifier = A.b_2.s(A.x0_2.f(A.x0_2.d(base, 1.0f), 80f), 20f, 0.0f, 2)
            val centerVertically = q0.c_2.A
            val horizontalStart = A.m_2.a
            // The header row and the nested title row are built with the same measure call, using
            // horizontalStart, centerVertically and flag 48.
            val headerMeasure = A.s0_2.a(horizontalStart, centerVertically, composer, 48)
            val headerHash = java.lang.Long.hashCode(composer.T)
            val headerLocals = composer.l()
            val headerNodeModifier = q0.a_2.d(composer, headerModifier)
            composer.e0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.o0()
            }
            c0.r_2.F(setMeasurePolicy, composer, headerMeasure)
            c0.r_2.F(setLocals, composer, headerLocals)
            j5.m_2.s(headerHash, composer, setHash, composer, setHashAction)
            c0.r_2.F(setModifier, composer, headerNodeModifier)
            // rowScope is reused later for the weighted spacer in the header and for the fractions
            // of the three content panes.
            val rowScope = A.v0_2.a
            val titleRowModifier = A.x0_2.o(base, 372f)
            val titleRowMeasure = A.s0_2.a(horizontalStart, centerVertically, composer, 48)
            val titleRowHash = java.lang.Long.hashCode(composer.T)
            val titleRowLocals = composer.l()
            val titleRowNodeModifier = q0.a_2.d(composer, titleRowModifier)
            composer.e0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.o0()
            }
            c0.r_2.F(setMeasurePolicy, composer, titleRowMeasure)
            c0.r_2.F(setLocals, composer, titleRowLocals)
            j5.m_2.s(titleRowHash, composer, setHash, composer, setHashAction)
            c0.r_2.F(setModifier, composer, titleRowNodeModifier)
            val logo = V.d_2.L(2131230802, composer, 0)
            val logoModifier = A.x0_2.f(base, 120f)
            composer.a0(-1475596260)
            var logoBlock = composer.P()
            // Only the sentinel check guards this block, since T4.M_2(9) captures nothing that can
            // change. It is therefore created on the first pass and reused on every later one.
            if (logoBlock == empty) {
                logoBlock = T4.M_2(9)
                composer.l0(logoBlock)
            }
            val logoLayer = logoBlock as U5.k_2
            composer.p(false)
            u.y_2.c(logo, null, x0.y_2.y(logoModifier, logoLayer), null, null, 0.0f, null, composer, 440, 120)
            // gap is also used as the start padding of the categories pane and the end padding of
            // the preview pane, so both outer edges stay at 15.
            val gap = 15f
            A.b_2.e(composer, A.x0_2.o(base, gap))
            composer.a0(-1475591729)
            // The count text is emitted only while isLoading is false. Its a0 group still opens
            // and closes in both cases, keeping the group structure the same.
            if (!isLoading) {
                // Negative totals are clamped: -1 shows as 0, while 42 shows as 42.
                // selectionState.value is read twice, so both reads see the same snapshot value
                // within this pass.
                val count = if ((selectionState.value as LiveUiState).totalChannels >= 0) (selectionState.value as LiveUiState).totalChannels else 0
                val countFormat = V.e_2.b0(2131820614, composer)
                // Locale.ENGLISH keeps the digits ASCII on any device locale. The string resource
                // must take exactly one argument, for example a %d pattern giving "42". A second
                // specifier would make String.format throw MissingFormatArgumentException.
                A2_2.b(
                    String.format(Locale.ENGLISH, countFormat, *Arrays.copyOf(arrayOf<Any?>(Integer.valueOf(count)), 1)),
                    null,
                    x0.r_2.c(0.5f, x0.r_2.e),
                    T4.d_2.O(18),
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    3456,
                    0,
                    131058
                )
            }
            // p(false) ends the count group opened above, and r() then ends the title row node.
            composer.p(false)
            composer.r()
            composer.a0(1862060679)
            val topStart = q0.c_2.u
            // The search box and action button also appear only when isLoading is false. In the
            // other case the header row holds just the title row.
            if (!isLoading) {
                val searchBoxModifier = A.x0_2.o(base, 490f)
                val searchBoxMeasure = A.u_2.d(topStart, false)
                val searchBoxHash = java.lang.Long.hashCode(c0.r_2.u(composer))
                val searchBoxLocals = composer.l()
                val searchBoxNodeModifier = q0.a_2.d(composer, searchBoxModifier)
                val searchBoxFactory = Q0.f_2.b()
                composer.e0()
                if (composer.D()) {
                    composer.k(searchBoxFactory)
                } else {
                    composer.o0()
                }
                j3.a_2.t(composer, j3.a_2.g(composer, searchBoxMeasure, composer, searchBoxLocals, searchBoxHash), composer, composer, searchBoxNodeModifier)
                composer.a0(-1475569213)
                var interactionBlock = composer.P()
                // The interaction source is created once. It feeds both the focusable wrapper and
                // the focused state, so the background and border follow the same source that
                // receives the focus events.
                if (interactionBlock == empty) {
                    interactionBlock = h6.g_2.a()
                    composer.l0(interactionBlock)
                }
                val interactionSource = interactionBlock as MutableInteractionSource
                composer.s()
                val focused = h6.e_2.f(interactionSource, composer, 6)
                composer.a0(-1475562919)
                val focusBlock = composer.P()
                val searchFocusRequester = (if (focusBlock == empty) j3.a_2.q(composer) else focusBlock) as FocusRequester
                composer.s()
                // The outer search box gets the constructor's focusModifier requester. The inner
                // text field uses searchFocusRequester, which is also passed to the click and key
                // handlers.
                val searchFieldModifier = v0.d_2.k(A.x0_2.f(A.x0_2.e(base), 46f), focusModifier)
                val searchEnabled = !isEmpty
                val focusableModifier = u.y_2.n(searchFieldModifier, searchEnabled, interactionSource)
                // Examples: with isEmpty false and hasNextPage true, the box stays focusable but
                // clicks are disabled. With isEmpty true, both focus and clicks are disabled,
                // whatever hasNextPage is.
                val clickEnabled = !hasNextPage && !isEmpty
                composer.a0(-1475551035)
                val scopeChanged = composer.h(scope)
                val clickChanged = scopeChanged or composer.f(textStyle)
                var clickBlock = composer.P()
                // The click handler is rebuilt when scope or textStyle changes. searchState and
                // searchFocusRequester stay as captured in the instance that was first built.
                if (clickChanged || clickBlock == empty) {
                    clickBlock = Z4.E_2(scope, searchState, searchFocusRequester, textStyle)
                    composer.l0(clickBlock)
                }
                val onSearchClick = clickBlock as U5.a_2
                composer.s()
                val clickableModifier = u.y_2.l(focusableModifier, clickEnabled, null, onSearchClick, 14)
                composer.a0(-1475535827)
                // Only these seven inputs trigger a rebuild. The other values captured by
                // MediaKeyEventHandler, such as pageState, scrollState, dataSource and
                // loadingState, stay as they were when the handler was first created.
                val keyChanged = composer.h(scope) or composer.g(showActions) or composer.f(selectionState) or
                    composer.h(items) or composer.f(lazyListState) or composer.h(categories) or composer.f(searchQuery)
                var keyBlock = composer.P()
                if (keyChanged || keyBlock == empty) {
                    val keyHandler = MediaKeyEventHandler(
                        scope, showActions, modifier, searchQuery, searchState, searchFocusRequester, items,
                        lazyListState, focusRequester, selectionState, pageState, scrollState, expandedState,
                        categories, dataSource, loadingState
                    )
                    composer.l0(keyHandler)
                    keyBlock = keyHandler
                }
                val onSearchKey = keyBlock as U5.k_2
                composer.s()
                // The key handler wraps the clickable and focusable chain, so key events are
                // handled on the same box that takes focus and clicks.
                val keyModifier = I0.c_2.f(clickableModifier, onSearchKey)
                val backgroundColor: Long
                val backgroundAlpha: Float
                // Both branches use the same x0.y_2.x() color and differ only in alpha: 0.12 when
                // focused and 0.06 otherwise. The border below switches between x0.y_2.x() and
                // x0.y_2.w() on the same focused flag.
                if (focused.value as Boolean) {
                    backgroundColor = x0.y_2.x()
                    backgroundAlpha = 0.12f
                } else {
                    backgroundColor = x0.y_2.x()
                    backgroundAlpha = 0.06f
                }
                // The translucent fill is applied on top of keyModifier first. The 1.2 width
                // border with H.e_2.b(12f) is then applied to that result.
                val searchBackground = u.y_2.h(
                    u.y_2.g(x0.r_2.c(backgroundAlpha, backgroundColor), keyModifier),
                    1.2f,
                    if (focused.value as Boolean) x0.y_2.x() else x0.y_2.w(),
                    H.e_2.b(12f)
                )
                val fieldMeasure = A.u_2.d(q0.c_2.t, false)
                val fieldHash = java.lang.Long.hashCode(c0.r_2.u(composer))
                val fieldLocals = composer.z()
                val fieldNodeModifier = q0.a_2.d(composer, searchBackground)
                val fieldFactory = Q0.f_2.b()
                composer.e0()
                if (composer.D()) {
                    composer.k(fieldFactory)
                } else {
                    composer.o0()
                }
                j3.a_2.t(composer, j3.a_2.g(composer, fieldMeasure, composer, fieldLocals, fieldHash), composer, composer, fieldNodeModifier)
                // The field's value comes from errorState, cast to a nullable String. The
                // value-change block below is built with that same errorState and pageState, so
                // input is written back through those states.
                val queryText = errorState.value as String?
                val textFieldModifier = v0.d_2.k(A.x0_2.e(base), searchFocusRequester)
                composer.a0(-2066151552)
                val nextPageChanged = composer.g(hasNextPage)
                var focusChangedBlock = composer.P()
                if (nextPageChanged || focusChangedBlock == empty) {
                    // SearchFocusHandler is rebuilt only when hasNextPage differs. searchState is
                    // captured from the first build.
                    focusChangedBlock = SearchFocusHandler(searchState, hasNextPage)
                    composer.l0(focusChangedBlock)
                }
                val onFocusChanged = focusChangedBlock as U5.k_2
                composer.s()
                val focusChangedModifier = v0.d_2.i(textFieldModifier, onFocusChanged)
                composer.a0(-2066149861)
                var focusEventBlock = composer.P()
                if (focusEventBlock == empty) {
                    // FocusStateHandler has only the sentinel guard, so one instance built with
                    // searchState and the constant 3 is kept for every pass.
                    focusEventBlock = FocusStateHandler(searchState, 3)
                    composer.l0(focusEventBlock)
                }
                val onFocusEvent = focusEventBlock as U5.k_2
                composer.s()
                val textFieldNodeModifier = v0.d_2.u(focusChangedModifier, onFocusEvent)
                val inputStyle = b1.N_2(x0.y_2.x(), T4.d_2.O(20), null, 0L, 0, 0, 0L, 16777212)
                val cursorColor = x0.y_2.x()
                val cursorBrush = x0.O_2(cursorColor)
                val keyboardOptions = I.b0_2(0, 7, 119)
                composer.a0(-2066137280)
                val actionChanged = composer.f(textStyle) or composer.h(scope) or composer.f(selectionState) or
                    composer.h(items) or composer.f(lazyListState)
                var actionBlock = composer.P()
                if (actionChanged || actionBlock == empty) {
                    // The action handler is compared on textStyle, scope, selectionState, items
                    // and lazyListState. focusRequester, pageState and scrollState keep their
                    // first captured values.
                    val actionHandler = Y4.y_2(textStyle, scope, items, lazyListState, focusRequester, selectionState, pageState, scrollState)
                    composer.l0(actionHandler)
                    actionBlock = actionHandler
                }
                val onSearchAction = actionBlock as U5.k_2
                composer.s()
                val keyboardActions = I.a0_2(onSearchAction, null, null, 62)
                composer.a0(-2066160717)
                val viewModelChanged = composer.h(viewModel)
                var valueChangeBlock = composer.P()
                if (viewModelChanged || valueChangeBlock == empty) {
                    // The value-change block is rebuilt only when viewModel changes. errorState
                    // and pageState are taken from the first build.
                    valueChangeBlock = I.i_2(viewModel, errorState, pageState, 10)
                    composer.l0(valueChangeBlock)
                }
                val onValueChange = valueChangeBlock as U5.k_2
                composer.s()
                // searchEnabled is passed here as well as to the focusable wrapper, so one isEmpty
                // value controls both the outer box and the text field.
                I.k_2.a(
                    queryText,
                    onValueChange,
                    textFieldNodeModifier,
                    searchEnabled,
                    false,
                    inputStyle,
                    keyboardOptions,
                    keyboardActions,
                    true,
                    0,
                    0,
                    null,
                    null,
                    null,
                    cursorBrush,
                    k0.j_2.c(-888362622, Z4.I_2(errorState, 1), composer),
                    composer,
                    102432768,
                    221184,
                    15888
                )
                // The two r() calls end the field box and then the search box node.
                composer.r()
                composer.r()
                A.b_2.e(composer, A.v0_2.a(rowScope, base, 1.0f))
                // Kotlin's uppercase() uses Locale.ROOT, so the label converts the same way on
                // every device locale.
                val buttonLabel = V.e_2.b0(2131820759, composer).uppercase()
                val buttonIcon = V.a_2.f0()
                // Examples: showActions true with isEmpty false enables the button. A false
                // showActions or a true isEmpty disables it.
                val buttonEnabled = showActions && !isEmpty
                composer.a0(1862212662)
                val buttonKeyChanged = composer.h(scope) or composer.f(selectionState) or composer.h(items) or
                    composer.f(lazyListState)
                var buttonKeyBlock = composer.P()
                if (buttonKeyChanged || buttonKeyBlock == empty) {
                    // ButtonKeyHandler receives focusModifier, the same requester attached to the
                    // search box. Focus can therefore be sent back to the search box from the
                    // button. focusModifier, pageState and scrollState are not part of the rebuild
                    // comparison.
                    val buttonKeyHandler = ButtonKeyHandler(focusModifier, scope, items, lazyListState, focusRequester, selectionState, pageState, scrollState)
                    composer.l0(buttonKeyHandler)
                    buttonKeyBlock = buttonKeyHandler
                }
                val onButtonKey = buttonKeyBlock as U5.k_2
                composer.s()
                val buttonModifier = I0.c_2.f(base, onButtonKey)
                composer.a0(1862232200)
                val buttonClickChanged = composer.g(showActions) or composer.f(searchQuery) or composer.f(onRetry) or
                    composer.h(scope) or composer.f(selectionState) or composer.h(items) or composer.f(lazyListState)
                var buttonClickBlock = composer.P()
                if (buttonClickChanged || buttonClickBlock == empty) {
                    // The click handler is rebuilt on the seven compared inputs. focusRequester,
                    // pageState and scrollState remain from the first build.
                    val buttonClickHandler = ButtonClickHandler(
                        showActions, searchQuery, onRetry, scope, items, lazyListState, focusRequester,
                        selectionState, pageState, scrollState
                    )
                    composer.l0(buttonClickHandler)
                    buttonClickBlock = buttonClickHandler
                }
                val onButtonClick = buttonClickBlock as U5.a_2
                composer.s()
                // The button receives the modifier requester, which is also captured by
                // MediaKeyEventHandler, so the search key handler and the button share one
                // FocusRequester.
                LiveActionButton.render(buttonLabel, buttonIcon, modifier, onButtonClick, buttonModifier, buttonEnabled, composer, 384)
            }
            // s() ends the group opened before the search box, and r() then ends the header row
            // node.
            composer.s()
            composer.r()
            // With isLoading true, a centered message column replaces the three content panes. The
            // two branches open different a0 groups so that their slots stay separate.
            if (isLoading) {
                // Message with an action button instead of the content columns.
                composer.a0(957692554)
                val messageBoxModifier = A.x0_2.c()
                val messageBoxMeasure = A.u_2.d(topStart, false)
                val messageBoxHash = java.lang.Long.hashCode(c0.r_2.u(composer))
                val messageBoxLocals = composer.z()
                val messageBoxNodeModifier = q0.a_2.d(composer, messageBoxModifier)
                val messageBoxFactory = Q0.f_2.b()
                composer.e0()
                if (composer.D()) {
                    composer.k(messageBoxFactory)
                } else {
                    composer.o0()
                }
                j3.a_2.t(composer, j3.a_2.g(composer, messageBoxMeasure, composer, messageBoxLocals, messageBoxHash), composer, composer, messageBoxNodeModifier)
                val messageColumnMeasure = A.C_2.a(top, q0.c_2.D, composer, 48)
                val messageColumnHash = java.lang.Long.hashCode(c0.r_2.u(composer))
                val messageColumnLocals = composer.z()
                val messageColumnNodeModifier = q0.a_2.d(composer, base)
                val messageColumnFactory = Q0.f_2.b()
                composer.e0()
                if (composer.D()) {
                    composer.k(messageColumnFactory)
                } else {
                    composer.o0()
                }
                j3.a_2.t(composer, j3.a_2.e(composer, messageColumnMeasure, composer, messageColumnLocals, messageColumnHash), composer, composer, messageColumnNodeModifier)
                val titleRes: Int
                // emptyState picks between two string resources. Each choice opens its own a0
                // group, and the shared s() after the branch ends whichever group was opened.
                if (!emptyState) {
                    composer.a0(-1475373760)
                    titleRes = 2131820880
                } else {
                    composer.a0(-1475372415)
                    titleRes = 2131820949
                }
                val titleText = V.e_2.b0(titleRes, composer)
                composer.s()
                val titleColor = x0.y_2.x()
                val titleSize = T4.d_2.O(24)
                A2_2.b(
                    titleText,
                    null,
                    titleColor,
                    titleSize,
                    null,
                    V.d_2.y(),
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    200064,
                    0,
                    131026
                )
                A.b_2.e(composer, A.x0_2.f(base, 10f))
                A2_2.b(
                    V.e_2.b0(2131820615, composer),
                    null,
                    x0.r_2.c(0.6f, x0.y_2.x()),
                    T4.d_2.O(16),
                    null,
                    null,
                    null,
                    0L,
                    null,
                    m1.k_2.a(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    3456,
                    0,
                    130546
                )
                A.b_2.e(composer, A.x0_2.f(base, 30f))
                val buttonColors = Z.y_2.a(x0.r_2.f, 0L, composer, 14)
                val buttonShape = H.e_2.b(8f)
                composer.a0(-1475359561)
                val actionsChanged = composer.h(actions)
                val navChanged = actionsChanged or composer.h(navController)
                var messageClickBlock = composer.P()
                // The button's click block captures the FocusManager and NavController. It is
                // rebuilt when either of them changes.
                if (navChanged || messageClickBlock == empty) {
                    messageClickBlock = D.i_2(12, actions, navController)
                    composer.l0(messageClickBlock)
                }
                val onMessageClick = messageClickBlock as U5.a_2
                composer.s()
                // The button content comes from the LiveComposableSingletons.buttonContent object,
                // so it is not rebuilt on each pass.
                C1_2.b(onMessageClick, null, false, buttonShape, buttonColors, null, null, null, null, LiveComposableSingletons.buttonContent, composer, 805306368, 486)
                // These calls end the message column, the message box and the group opened for
                // this branch, in that order.
                composer.r()
                composer.r()
                composer.s()
            } else {
                // Content row: categories, channels and the preview column.
                composer.a0(959261960)
                val contentModifier = A.x0_2.c()
                val spacing = 10f
                val contentPadded = A.b_2.u(contentModifier, 0.0f, 0.0f, 0.0f, spacing, 7)
                val contentMeasure = A.s0_2.a(horizontalStart, q0.c_2.z, composer, 0)
                val contentHash = java.lang.Long.hashCode(c0.r_2.u(composer))
                val contentLocals = composer.z()
                val contentNodeModifier = q0.a_2.d(composer, contentPadded)
                val contentFactory = Q0.f_2.b()
                composer.e0()
                if (composer.D()) {
                    composer.k(contentFactory)
                } else {
                    composer.o0()
                }
                j3.a_2.t(composer, j3.a_2.f(composer, contentMeasure, composer, contentLocals, contentHash), composer, composer, contentNodeModifier)
                // The three panes use fractions 0.24, 0.32 and 0.44, which add up to 1.00.
                // Changing one fraction changes the share the other two get of the row.
                val categoriesPane = A.b_2.u(A.x0_2.b(A.v0_2.a(rowScope, base, 0.24f)), gap, 0.0f, 0.0f, 0.0f, 14)
                val categoriesMeasure = A.u_2.d(center, false)
                val categoriesHash = java.lang.Long.hashCode(c0.r_2.u(composer))
                val categoriesLocals = composer.z()
                val categoriesNodeModifier = q0.a_2.d(composer, categoriesPane)
                val categoriesFactory = Q0.f_2.b()
                composer.e0()
                if (composer.D()) {
                    composer.k(categoriesFactory)
                } else {
                    composer.o0()
                }
                j3.a_2.t(composer, j3.a_2.g(composer, categoriesMeasure, composer, categoriesLocals, categoriesHash), composer, composer, categoriesNodeModifier)
                val categorySpacing = A.m_2.h(5f)
                val categoriesListModifier = u0.g_2.c(base)
                composer.a0(-1475332803)
                val categoriesChanged = composer.g(isEmpty) or composer.h(categories) or composer.f(searchQuery) or
                    composer.f(onRetry) or composer.h(scope) or composer.f(selectionState) or composer.h(items) or
                    composer.f(lazyListState)
                var categoriesBlock = composer.P()
                if (categoriesChanged || categoriesBlock == empty) {
                    // onRetry is wrapped in a lambda that forwards its argument. channelsState,
                    // expandedState and loadingState are captured here and also in
                    // ChannelListContent, so both lists share them.
                    val categoryContent = CategoryLazyList(
                        isEmpty, categories, searchQuery, dataSource, { onRetry(it) }, scope, channelsState, items,
                        lazyListState, expandedState, loadingState, focusModifier, focusRequester, pageState, scrollState
                    )
                    composer.l0(categoryContent)
                    categoriesBlock = categoryContent
                }
                val categoriesContent = categoriesBlock as U5.k_2
                composer.s()
                // The category list runs on the favorites LazyListState, not on lazyListState. Its
                // scroll position is therefore independent of the channel list.
                W5.a_2.a(categoriesListModifier, favorites, null, false, categorySpacing, null, null, false, null, categoriesContent, composer, 24582, 492)
                composer.r()
                val channelsPane = A.x0_2.b(A.v0_2.a(rowScope, base, 0.32f))
                val channelPadding = 8f
                // channelPadding is used both as the start padding of the channel pane and as the
                // spacing between channel items.
                val channelsPadded = A.b_2.u(channelsPane, channelPadding, 0.0f, 14f, 0.0f, 10)
                val channelsMeasure = A.u_2.d(center, false)
                val channelsHash = java.lang.Long.hashCode(c0.r_2.u(composer))
                val channelsLocals = composer.z()
                val channelsNodeModifier = q0.a_2.d(composer, channelsPadded)
                val channelsFactory = Q0.f_2.b()
                composer.e0()
                if (composer.D()) {
                    composer.k(channelsFactory)
                } else {
                    composer.o0()
                }
                j3.a_2.t(composer, j3.a_2.g(composer, channelsMeasure, composer, channelsLocals, channelsHash), composer, composer, channelsNodeModifier)
                val boxScopeInstance = A.y_2.b
                val channelSpacing = A.m_2.h(channelPadding)
                val channelsListModifier = u0.g_2.c(A.b_2.u(A.x0_2.c(), 0.0f, 0.0f, spacing, 0.0f, 11))
                composer.a0(-1475204966)
                val listChanged = composer.g(isEmpty) or composer.h(items) or composer.f(selectionState) or
                    composer.h(categories) or composer.f(searchQuery) or composer.g(showActions)
                val settingsChanged = listChanged or composer.h(preferences) or composer.g(hasNextPage) or
                    composer.h(viewModel) or composer.h(scope) or composer.f(onRetry) or composer.f(lazyListState)
                val titleChanged = settingsChanged or composer.f(title)
                val searchTextChanged = titleChanged or composer.f(searchText)
                val contextChanged = searchTextChanged or composer.h(context)
                // The rebuild check covers isEmpty, items, selectionState, categories,
                // searchQuery, showActions, preferences, hasNextPage, viewModel, scope, onRetry,
                // lazyListState, title, searchText, context and sharedPreferences. The other
                // captured values, such as favoritesState, dialogState, menuState, sheetState,
                // drawerState and listState, keep their first instances.
                val channelsChanged = contextChanged or composer.h(sharedPreferences)
                var channelsBlock = composer.P()
                if (channelsChanged || channelsBlock == empty) {
                    channelsBlock = ChannelListContent(
                        isEmpty, items, scrollState, focusRequester, categories, searchQuery, showActions,
                        preferences, hasNextPage, selectionState, viewModel, scope, onRetry, lazyListState, title,
                        searchText, context, sharedPreferences, channelsState, favoritesState, pageState,
                        scrollPositionState, modifier, focusModifier, expandedState, dataSource, loadingState,
                        selectedCategory, dialogState, menuState, sheetState, drawerState, listState, favorites
                    )
                    composer.l0(channelsBlock)
                }
                val channelsContent = channelsBlock as U5.k_2
                composer.s()
                // The channel list uses lazyListState, the same object given to the search key,
                // action and button handlers, so those handlers work on this list's position. The
                // V.a_2.d call right after it receives the same state.
                W5.a_2.a(channelsListModifier, lazyListState, null, false, channelSpacing, null, null, false, null, channelsContent, composer, 24582, 492)
                V.a_2.d(lazyListState, A.b_2.s(boxScopeInstance.e(base, q0.c_2.v), 0.0f, 4f, 1), composer, 0)
                composer.r()
                val previewPane = A.b_2.u(A.x0_2.b(A.v0_2.a(rowScope, base, 0.44f)), 0.0f, 0.0f, gap, 0.0f, 11)
                val previewMeasure = A.C_2.a(top, start, composer, 0)
                val previewHash = java.lang.Long.hashCode(c0.r_2.u(composer))
                val previewLocals = composer.z()
                val previewNodeModifier = q0.a_2.d(composer, previewPane)
                val previewFactory = Q0.f_2.b()
                composer.e0()
                if (composer.D()) {
                    composer.k(previewFactory)
                } else {
                    composer.o0()
                }
                j3.a_2.t(composer, j3.a_2.e(composer, previewMeasure, composer, previewLocals, previewHash), composer, composer, previewNodeModifier)
                val playerModifier = A.b_2.f(A.x0_2.e(base), 1.78f)
                val playerColor = x0.y_2.u()
                val playerBorder = u.y_2.a(2f, x0.r_2.c(0.15f, x0.y_2.x()))
                // The player surface content reads emptyMessage, errorMessage and sheetState
                // together with the ImageLoader in preferences. The last three panes are separated
                // by 10 unit spacers.
                s2_2.a(
                    playerModifier,
                    null,
                    playerColor,
                    0L,
                    0.0f,
                    0.0f,
                    playerBorder,
                    k0.j_2.c(-559323693, PlayerSurfaceContent(emptyMessage, preferences, errorMessage, sheetState), composer),
                    composer,
                    14156166,
                    58
                )
                A.b_2.e(composer, A.x0_2.f(base, spacing))
                val infoModifier = A.x0_2.f(A.x0_2.e(base), 56f)
                val infoColor = x0.r_2.c(0.15f, x0.y_2.d(4290910299L))
                val borderWidth = 1f
                // The info panel content is built from channelsState. This is the same
                // MutableState<MediaItemModel?> that both list contents receive, so it reads
                // whatever value they hold.
                s2_2.a(
                    infoModifier,
                    null,
                    infoColor,
                    0L,
                    0.0f,
                    0.0f,
                    u.y_2.a(borderWidth, x0.r_2.c(0.3f, x0.y_2.d(4290910299L))),
                    k0.j_2.c(-452811382, Q4.c_2(channelsState, 7), composer),
                    composer,
                    14156166,
                    58
                )
                A.b_2.e(composer, A.x0_2.f(base, spacing))
                val detailsModifier = A.x0_2.e(base)
                if (!(1.0f > 0.0)) {
                    B.a_2.a("invalid weight; must be greater than zero")
                }
                val weight = V.c_2.b0(1.0f, Float.MAX_VALUE)
                // The details panel is the only one given a weight (1.0, true), unlike the fixed
                // 56 unit info panel. Its content receives channelsState, selectionState and the
                // ImageLoader.
                s2_2.a(
                    detailsModifier.then(A.c0_2.a(weight, true)),
                    null,
                    x0.r_2.c(0.04f, x0.y_2.x()),
                    0L,
                    0.0f,
                    0.0f,
                    u.y_2.a(borderWidth, x0.r_2.c(0.08f, x0.y_2.x())),
                    k0.j_2.c(1995354763, app.ui.categories.MediaLoadingContent(channelsState, selectionState, preferences, 1), composer),
                    composer,
                    14156160,
                    58
                )
                A.b_2.e(composer, A.x0_2.f(base, spacing))
                // These calls end the preview column, the content row and the group opened for
                // this branch, in that order.
                composer.r()
                composer.r()
                composer.s()
            }
            // The last two r() calls end the outer column and the root box. This balances the two
            // nodes opened first in the body.
            composer.r()
            composer.r()
        }
        return Unit
    }
}
