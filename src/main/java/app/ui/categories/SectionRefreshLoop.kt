/*
 * Reapplies focus to the visible section's first item over a short burst, while a shared
 * refreshing flag marks the burst as running.
 */
package app.ui.categories

import androidx.compose.runtime.MutableState as W
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay
import v0.w_2

internal class SectionRefreshLoop(
    private val refreshing: W<Boolean>,
    private val liveChannels: List<*>,
    private val liveFirstChannelFocus: FocusRequester,
    private val mediaItems: List<*>,
    private val firstMediaItemFocus: FocusRequester,
    private val seriesItems: List<*>,
    private val firstSeriesItemFocus: FocusRequester,
    private val sectionTabsFocus: FocusRequester,
    private val selectedSection: W<String>,
    private val historyItems: State<List<*>>,
) {
    // Requests focus on the selected section's content several times, then clears the refreshing flag.
    suspend fun run() {
        // The flag stays true for the whole burst, about 575 ms: 5 ms plus 14 × 30 ms, then 150
        // ms.
        refreshing.value = true

        repeat(15) { attempt ->
            delay(if (attempt == 0) 5 else 30)

            // The section is read again on every attempt, so switching sections during the loop
            // changes which requester is used.
            val currentSection = selectedSection.value

            // An unknown section or an empty list makes that attempt do nothing.
            when {
                currentSection == "movies" -> if (mediaItems.isNotEmpty()) w_2.a(firstMediaItemFocus)
                currentSection == "series" -> if (seriesItems.isNotEmpty()) w_2.a(firstSeriesItemFocus)
                currentSection == "live" -> if (liveChannels.isNotEmpty()) w_2.a(liveFirstChannelFocus)
                // History targets the section tabs, and its list is read fresh through State on
                // each attempt, unlike the other lists, which are fixed when the object is built.
                currentSection == "history" -> if (historyItems.value.isNotEmpty()) w_2.a(sectionTabsFocus)
            }
        }

        delay(150)
        refreshing.value = false
    }
}
