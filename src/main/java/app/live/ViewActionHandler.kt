/*
 * Packs several unrelated UI callbacks into one function object: branch picks the behaviour, and
 * each branch casts the constructor fields to its own types, so a field of the wrong type throws
 * at the cast. The branch numbered 2 handles key events and returns whether the key was handled.
 * All other branches act only when v0.B_2.a() on the event is true, and they return Unit.
 */
package app.live

import androidx.compose.runtime.MutableState
import app.input.KeyEventChecks
import app.series.detail.SeriesDetailsUiState
import com.altaro.app.tv.domain.model.CategoryItemModel
import com.altaro.app.tv.domain.model.MediaItemModel
import com.altaro.app.tv.domain.model.SeasonModel
import com.altaro.app.tv.ui.movies.MoviesCategoriesViewModel
import com.altaro.app.tv.ui.series.SeriesCategoriesViewModel
import com.altaro.app.tv.ui.series.SeriesDetailsViewModel
import v0.a

class ViewActionHandler(
    private val onScrollPrev: Any?,
    private val onScrollNext: Any?,
    private val reset: MutableState<Any?>,
    private val targetState: Any?,
    private val branch: Int
) : (Any?) -> Any? {

    public override fun invoke(event: Any?): Any? {
        var handled = false
        // Any branch value outside 0 to 5, negatives included, falls to the else case.
        return when (branch) {
            0 -> {
                val state = event as v0.A_2
                if ((state as v0.B_2).a()) {
                    // Here reset receives the category id and targetState the string in
                    // onScrollNext; branch 1 does the same with a media item id.
                    reset.value = (onScrollPrev as CategoryItemModel).id
                    (targetState as MutableState<Any?>).value = onScrollNext as String
                }
                Unit
            }
            1 -> {
                val visible = event as v0.A_2
                if ((visible as v0.B_2).a()) {
                    reset.value = (onScrollPrev as MediaItemModel).id
                    (targetState as MutableState<Any?>).value = onScrollNext as String
                }
                Unit
            }
            2 -> {
                val keyEvent = (event as I0.b_2).a
                if (KeyEventChecks.hasType(keyEvent, "event", keyEvent, 2)) {
                    val key = I0.c_2.a(keyEvent.keyCode)
                    val currentIndex = targetState as c0.c0_2
                    // Key e passes g()+1 to h only while g() is below 2, and key d passes g()-1
                    // only while it is above 0; both report handled even when nothing changes.
                    if (I0.a_2.a(key, I0.a_2.e)) {
                        if (currentIndex.g() < 2) {
                            currentIndex.h(currentIndex.g() + 1)
                        }
                        handled = true
                    } else if (I0.a_2.a(key, I0.a_2.d)) {
                        if (currentIndex.g() > 0) {
                            currentIndex.h(currentIndex.g() - 1)
                        }
                        handled = true
                    } else if (I0.a_2.a(key, I0.a_2.h) || I0.a_2.a(key, I0.a_2.r)) {
                        // Only events with repeatCount 0 act; repeated events are still reported
                        // as handled but call nothing.
                        if (keyEvent.repeatCount == 0) {
                            // A value of 0 runs onScrollPrev as a lambda, 1 runs onScrollNext, and
                            // 2 runs neither; each of the three sets reset to false.
                            when (currentIndex.g()) {
                                0 -> {
                                    (onScrollPrev as () -> Unit).invoke()
                                    reset.value = false
                                }
                                1 -> {
                                    (onScrollNext as () -> Unit).invoke()
                                    reset.value = false
                                }
                                2 -> {
                                    reset.value = false
                                }
                            }
                        }
                        handled = true
                    }
                }
                handled
            }
            3 -> {
                val focusEnabled = event as v0.A_2
                if ((focusEnabled as v0.B_2).a()) {
                    // Branches 3 and 4 also empty targetState, then call setLoading(false) on the
                    // movies view model or setSearchVisible(false) on the series one.
                    reset.value = (onScrollPrev as CategoryItemModel).id
                    (targetState as MutableState<Any?>).value = ""
                    (onScrollNext as MoviesCategoriesViewModel).setLoading(false)
                }
                Unit
            }
            4 -> {
                val focusEnabled = event as v0.A_2
                if ((focusEnabled as v0.B_2).a()) {
                    reset.value = (onScrollPrev as CategoryItemModel).id
                    (targetState as MutableState<Any?>).value = ""
                    (onScrollNext as SeriesCategoriesViewModel).setSearchVisible(false)
                }
                Unit
            }
            5 -> {
                val isFocused = event as v0.A_2
                // Here reset holds a Boolean; while it is true, the event changes neither
                // targetState nor the selected season.
                if ((isFocused as v0.B_2).a() && !(reset.value as Boolean)) {
                    val season = onScrollPrev as SeasonModel
                    (targetState as MutableState<Any?>).value = season.name
                    (onScrollNext as SeriesDetailsViewModel).selectSeason(season.name)
                }
                Unit
            }
            else -> {
                val isFocused = event as v0.A_2
                if ((isFocused as v0.B_2).a()) {
                    // The default branch puts the onScrollNext string into reset and copies
                    // selectedSeason from the SeriesDetailsUiState in targetState into
                    // onScrollPrev.
                    reset.value = onScrollNext as String
                    (onScrollPrev as MutableState<Any?>).value =
                        ((targetState as MutableState<*>).value as SeriesDetailsUiState).selectedSeason
                }
                Unit
            }
        }
    }
}
