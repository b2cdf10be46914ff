/*
 * Supplies the series details page's pieces: a one-time effect that focuses a season once loading
 * ends, the season cards with their click and focus rules, the episode list's loading row, and the
 * episode row. These pieces share state passed in from the page. That state includes the UI state
 * with the watch history, the focus requester maps, and the selected episode key. Each episode row
 * sets that key when it gains focus and also hands it to PlayEpisodeAction.
 */
package app.series.detail

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.G_2
import c0.ComposerLambda
import c0.compose
import c0.q_2
import com.altaro.app.tv.R
import com.altaro.app.tv.domain.model.EpisodeItemModel
import com.altaro.app.tv.domain.model.SeasonModel
import com.altaro.app.tv.ui.series.SeriesDetailsViewModel
import components.placeholderBrush
import kotlinx.coroutines.CoroutineScope
import s.F_2

// The series details page's parts that SeriesDetailsBoxContent, SeriesDetailsListContent and SeasonItemsContent call.

/** Once the seasons show, gives the remembered season (or the first) the focus, one time (loadSeasonPage). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class SeasonsEffect(
    val isLoading: Boolean, val seasonFocusRequesters: SnapshotStateMap<String, FocusRequester>, val focusedOnce: c0.W,
    val uiState: c0.W, val focusedSeasonName: c0.W, continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Delegates to loadSeasonPage, casting the untyped W holders to the typed states it reads.
     * focusedOnce is the flag that limits the focus to a single time.
     */
    override suspend fun invoke(scope: CoroutineScope) = loadSeasonPage(
        isLoading, seasonFocusRequesters, focusedOnce as MutableState<Boolean>, uiState as MutableState<SeriesDetailsUiState>,
        focusedSeasonName as MutableState<String?>
    )
}

/**
 * The badge lambda is an object field, so every caller gets the same instance. Callers receive it
 * as Any and invoke it with a composer.
 */
object SeriesDetailsComposables {
    /** The page's "SERIES" badge. */
    @JvmField
    val badgeContent: Any = { composer: Any?, _: Any? ->
        (composer as q_2).compose {
            // The text comes from a string resource, so it follows the app's locale.
            Text(stringResource(R.string.series_header), Modifier.padding(horizontal = 12.dp, vertical = 4.dp), Color.White,
                16.sp, fontWeight = FontWeight.Bold)
        }
    }
}

/** A season row: its name and episode count, highlighted while it is the selected season; a click selects it. */
@Composable
fun SeasonCard(season: SeasonModel, isSelected: Boolean, modifier: Modifier, onFocusRetry: () -> Unit) {
    // focused is local to the card and only draws the white border. Selection comes from
    // isSelected.
    var focused by remember { mutableStateOf(false) }
    // onFocusRetry is the Surface's click handler. The fill is pink for the selected season and 6%
    // white otherwise, whatever the focus.
    Surface(
        onFocusRetry, modifier.fillMaxWidth().onFocusChanged { focused = it.isFocused }, shape = RoundedCornerShape(12.dp),
        color = if (isSelected) Color(0xFFE91E63) else Color.White.copy(alpha = 0.06f),
        border = if (focused) BorderStroke(2.dp, Color.White) else null
    ) {
        Column(Modifier.padding(horizontal = 18.dp, vertical = 12.dp)) {
            // The season name and the episode count each fill a formatted string resource
            // template.
            Text(stringResource(R.string.season_episodes_header, season.name), color = Color.White, fontSize = 20.sp,
                fontWeight = FontWeight.Bold)
            Text(stringResource(R.string.episode_count, season.episodeCount), color = Color.White.copy(alpha = 0.7f), fontSize = 16.sp)
        }
    }
}

/** A click on a season row selects it. */
@Suppress("UNUSED_PARAMETER")
class SeasonRetryAction(val kind: Int, val viewModel: SeriesDetailsViewModel, val season: SeasonModel) : () -> Unit {
    /**
     * The season is selected by its name, not by object or position.
     */
    override fun invoke() = viewModel.selectSeason(season.name)
}

/**
 * The opt-in covers the focus-properties API set in invoke.
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
/** The seasons are the page's left edge: focus does not leave them to the left. */
@Suppress("UNUSED_PARAMETER")
class SeasonFocusChangeAction(val kind: Int, val season: SeasonModel, val uiState: MutableState<SeriesDetailsUiState>) :
    (FocusProperties) -> Unit {
    override fun invoke(properties: FocusProperties) {
        // FocusRequester.Cancel stops the Left focus search, so pressing Left on any season keeps
        // focus where it is.
        properties.left = FocusRequester.Cancel
    }
}

/** The focusable first row of the episodes list while it loads, so the list can take the focus early. */
class LoadingHeaderContent(val focusRequester: FocusRequester, val alpha: F_2) : (Any?, Any?, Any?, Any?) -> Unit {
    /**
     * Runs as an item-content lambda. The composer arrives as an untyped argument and is cast to
     * q_2.
     */
    override fun invoke(itemScope: Any?, index: Any?, composer: Any?, changed: Any?) {
        (composer as q_2).compose {
            // focusable and the requester let the page move focus into the list before any
            // episodes exist. The 80 dp height matches an episode row, and the shimmer fill comes
            // from placeholderBrush driven by alpha.
            Box(Modifier.focusRequester(focusRequester).focusable().fillMaxWidth().height(80.dp)
                .background(placeholderBrush(alpha), RoundedCornerShape(12.dp)))
        }
    }
}

/**
 * An episode row of the selected season: its number, title, watch progress (EpisodeCardContent); a click plays it
 * from where it was left (PlayEpisodeAction). Episodes are keyed "series_<seriesId>_ep_<episodeId>", as their focus
 * requesters, the selected episode and the watch history are.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class ItemRowContent(
    val episodes: List<Any?>, val seriesId: String, val episodeFocusRequesters: SnapshotStateMap<String, FocusRequester>,
    val selectedEpisodeKey: MutableState<Any?>, val selectedSeasonName: MutableState<Any?>, val uiState: MutableState<Any?>,
    val items: List<Any?>, val opening: MutableState<Any?>, val navController: G_2, val poster: String,
    val seasonFocusRequesters: SnapshotStateMap<String, FocusRequester>
) {
    /**
     * Runs on each composition of a list item. [index] picks the episode and is also handed to the
     * card and the focus rule.
     */
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        val episode = episodes[index] as EpisodeItemModel
        // The same key serves the requester map, the watch history and the selected episode. For
        // example, series 7 and episode 42 give "series_7_ep_42" for all three lookups.
        val key = "series_${seriesId}_ep_${episode.id}"
        // One requester per episode key is kept in the shared map across compositions.
        val requester = episodeFocusRequesters.getOrPut(key) { FocusRequester() }
        // highlighted is remembered per row, and both the Surface alpha and the card read it.
        val highlighted = remember { mutableStateOf<Any?>(false) }
        // Progress is the last position divided by the duration from this episode's history entry.
        // For example, 300000 of 1200000 ms gives 0.25. No entry, or a duration of 0 or less,
        // gives 0.
        val progress = (uiState.value as SeriesDetailsUiState).watchHistory[key]
            ?.let { if (it.duration > 0) it.lastPosition.toFloat() / it.duration else 0f } ?: 0f
        // The action is rebuilt only when the key, episode, controller or poster changes.
        val play = remember(key, episode, navController, poster) {
            PlayEpisodeAction(key, navController, episode, poster, selectedEpisodeKey, opening, uiState)
        }
        // A new progress value, episode or index rebuilds the card content.
        val card = remember(episode, index, progress) {
            // ComposerLambda.of wraps EpisodeCardContent as a (Composer, Int) callable, which is
            // invoked inside the Surface below.
            ComposerLambda.of(EpisodeCardContent(highlighted, index, episode, progress)) as (Composer, Int) -> Any?
        }
        Surface(
            { play.invoke() },
            Modifier.fillMaxWidth().focusRequester(requester)
                .onFocusChanged {
                    // Focus both lights the row and records it as the selected episode.
                    highlighted.value = it.isFocused
                    // Losing focus only dims the row. The selected key stays until another episode
                    // gains focus.
                    if (it.isFocused) selectedEpisodeKey.value = key
                }
                .focusProperties(SeriesFocusPropertiesLambda(index, episodes as List<SeasonModel>,
                    uiState as MutableState<SeriesDetailsUiState>, seasonFocusRequesters)),
            shape = RoundedCornerShape(12.dp),
            color = Color.White.copy(alpha = if (highlighted.value == true) 0.14f else 0.05f)
        ) {
            // The card runs inside a fixed 80 dp box, the same height as the loading row.
            Box(Modifier.height(80.dp).background(Color.Transparent).padding(vertical = 10.dp)) { card(currentComposer, 0) }
        }
    }
}
