/*
 * Bundles one of nine UI callbacks into a single no-argument function object. Four untyped slots
 * hold whatever the chosen action needs, and actionType selects the branch that casts and uses
 * them on each invoke. The secondary constructors only reorder their parameters into the primary
 * slots, so callers keep their own argument order while each branch reads fixed positions. A slot
 * of the wrong type fails with ClassCastException at invoke time, not at construction.
 */
package app.sync

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import app.layout.ComponentFactory
import app.layout.ListScrollUtils
import app.live.ResetStateCoroutine
import app.zenrenor.Selection
import app.movies.categories.accentGradient
import app.movies.categories.setScrollPosition
import app.series.detail.setIntState
import app.zenrenor.SettingsUiState
import androidx.compose.ui.focus.FocusRequester
import com.altaro.app.tv.data.local.entity.AccountEntity
import com.altaro.app.tv.domain.model.CategoryItemModel
import com.altaro.app.tv.ui.movies.MoviesCategoriesViewModel
import com.altaro.app.tv.ui.series.SeriesCategoriesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DeferredActionRunner(
    private val arg2: Any?,
    private val arg3: Any?,
    private val arg1: Any?,
    private val arg4: Any?,
    private val actionType: Int
) : () -> Unit {
    /**
     * Puts viewModel into arg1 and the fourth parameter into arg4 while arg2 and arg3 keep their
     * places, matching the layout that branches 2 and 4 cast.
     */
    constructor(viewModel: androidx.lifecycle.P_2, arg2: MutableState<*>, arg3: MutableState<*>, arg4: c0.c0_2, actionType: Int) :
            this(arg2, arg3, viewModel, arg4, actionType)

    constructor(arg1: Any?, arg4: Any?, arg2: MutableState<*>, arg3: MutableState<*>, actionType: Int) :
            this(arg2, arg3, arg1, arg4, actionType)

    /**
     * Fixes actionType to 1: loadingState becomes arg2, scope arg3, focusRequester arg1 and
     * keyboardController arg4, which is exactly what branch 1 casts.
     */
    constructor(scope: CoroutineScope, loadingState: MutableState<*>, focusRequester: FocusRequester, keyboardController: R0.T0) :
            this(loadingState, scope, focusRequester, keyboardController, 1)

    override fun invoke() {
        when (actionType) {
            0 -> {
                // Does nothing while the settings state reports loading, so repeated presses
                // during a load are ignored; otherwise it marks loading, selects the account
                // section and sets the arg4 flag.
                if (!(arg3 as MutableState<SettingsUiState>).value.isLoading) {
                    ListScrollUtils.setLoading(arg1 as MutableState<Boolean>, true)
                    (arg2 as MutableState<String>).value = "account"
                    (arg4 as MutableState<Boolean>).value = true
                }
            }
            1 -> {
                (arg2 as MutableState<Boolean>).value = true
                (arg3 as CoroutineScope).launch {
                    ResetStateCoroutine(arg1 as FocusRequester, arg4 as R0.T0, null).invoke(this, null)
                }
            }
            2 -> {
                val gradientBrush = accentGradient
                (arg2 as MutableState<String>).value = ""
                val viewModel = arg1 as MoviesCategoriesViewModel
                // Switching to favorites clears the arg2 text, records the category in arg3 and
                // resets both the scroll helper and the view model's page to 0, so the list starts
                // from the top.
                viewModel.selectCategory("favorites")
                (arg3 as MutableState<String>).value = "favorites"
                setScrollPosition(arg4 as c0.c0_2, 0)
                viewModel.setCurrentPage(0)
            }
            3 -> {
                (arg2 as ExoPlayer).playWhenReady = false
                ComponentFactory.startPlayback(arg3 as Context, arg1 as String, arg4 as String)
            }
            4 -> {
                val gradientBrush = app.series.detail.gradientBrush
                (arg2 as MutableState<String>).value = ""
                // Same sequence as branch 2 but for the series view model, with setIntState and
                // setScrollPosition in place of the movie helpers.
                val viewModel = arg1 as SeriesCategoriesViewModel
                viewModel.selectCategory("favorites")
                (arg3 as MutableState<String>).value = "favorites"
                setIntState(arg4 as c0.c0_2, 0)
                viewModel.setScrollPosition(0)
            }
            5 -> {
                // With no account and a selection other than SELECT, the current selection is
                // saved to arg3 and replaced by SELECT; with an account, or when SELECT is already
                // chosen, the arg4 callback runs instead. Example: null account and selection X
                // give arg3 = X and arg2 = SELECT.
                if ((arg1 as AccountEntity?) == null && (arg2 as MutableState<Selection>).value != Selection.SELECT) {
                    (arg3 as MutableState<Selection>).value = (arg2 as MutableState<Selection>).value
                    (arg2 as MutableState<Selection>).value = Selection.SELECT
                } else {
                    (arg4 as () -> Unit).invoke()
                }
            }
            6 -> {
                (arg2 as MutableState<Boolean>).value = false
                // Only the exact string vod_customization picks arg1; every other section value
                // picks arg4.
                if ((arg3 as MutableState<String>).value == "vod_customization") {
                    v0.w_2.a(arg1 as FocusRequester)
                } else {
                    v0.w_2.a(arg4 as FocusRequester)
                }
            }
            // Stores the arg1 string paired with the arg4 category in arg2 and clears arg3 in the
            // same call.
            7 -> {
                (arg2 as MutableState<Pair<String, CategoryItemModel>?>).value = Pair(arg1 as String, arg4 as CategoryItemModel)
                (arg3 as MutableState<CategoryItemModel?>).value = null
            }
            else -> {
                // Restarts the animation when its start or end value has changed.
                val env = arg3 as s.F_2
                // When neither value differs from what env holds, nothing is touched, so repeating
                // the same pair never restarts.
                if (arg2 as Number != env.f || arg1 as Number != env.i) {
                    env.f = arg2 as Number
                    env.i = arg1 as Number
                    // f and i are updated first, so the new u is built from the same start and end
                    // values that are now stored.
                    env.u = s.o0_2(arg4 as s.E_2, env.s, arg2 as Number, arg1 as Number, null)
                    env.y.b.value = true
                    env.v = false
                    env.w = true
                }
            }
        }
    }
}
