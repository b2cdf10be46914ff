/*
 * Shows one series' details. The outer overload fills in a Hilt model when none is given, and the
 * composable starts loading the series whenever seriesId changes. The model's uiState is read as a
 * SeriesDetailsUiState for the loading flag, cover and name. The raw state holder, the model, the
 * navigation controller and the remembered focus, list and selection holders all go to
 * SeriesDetailsBoxContent, which fills the box.
 */
package app.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.G_2
import app.series.detail.SeriesDetailsBoxContent
import app.series.detail.SeriesDetailsUiState
import app.series.detail.loadSeriesDetails2
import c0.compose
import c0.q_2
import com.altaro.app.tv.ui.series.SeriesDetailsViewModel

/**
 * Root of the "series_details/…" route, in the compiled form the navigation calls: the series' seasons and the
 * episodes of the selected one (SeriesDetailsBoxContent); the model comes from Hilt when null.
 */
@Suppress("UNUSED_PARAMETER")
fun SeriesDetailsScreen(
    seriesId: String, navController: G_2, title: String, logo: String, viewModel: SeriesDetailsViewModel?, composer: q_2,
    changed: Int, defaults: Int
) = composer.compose { SeriesDetailsScreen(seriesId, navController, title, logo, viewModel ?: hiltViewModel()) }

@Suppress("UNCHECKED_CAST")
@Composable
fun SeriesDetailsScreen(seriesId: String, navController: G_2, title: String, logo: String, viewModel: SeriesDetailsViewModel) {
    // The effect is keyed on seriesId only, so a new title or logo alone does not reload. Moving
    // to another series cancels the running load before the new one starts.
    LaunchedEffect(seriesId) { viewModel.loadSeriesDetails2(seriesId, title, logo) }
    // collectAsState's state is a MutableState, as the body reads it
    val uiState = viewModel.uiState.collectAsState() as MutableState<Any?>
    // The value is cast to SeriesDetailsUiState on each recomposition, so a value of any other
    // type throws ClassCastException here.
    val state = uiState.value as SeriesDetailsUiState
    // Starts at 0.12 and is handed to s.F_2. remember(alpha) rebuilds that result only if the
    // alpha holder itself changes, and the remember above never replaces it.
    val alpha = remember { mutableFloatStateOf(0.12f) }
    val placeholderAlpha = remember(alpha) { s.F_2(alpha) }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Both maps are snapshot state keyed by strings, so changes made to them recompose whatever
    // reads them.
    val seasonFocusRequesters = remember { mutableStateMapOf<String, FocusRequester>() }
    val episodeFocusRequesters = remember { mutableStateMapOf<String, FocusRequester>() }
    val episodesHeaderFocusRequester = remember { FocusRequester() }
    val episodesListState = rememberLazyListState()
    // These holders are typed Any? and start as false or null. SeriesDetailsBoxContent receives
    // the holders, not their values, so it can both read and set them.
    val seasonFocusedOnce = remember { mutableStateOf<Any?>(false) }
    val focusedSeasonName = remember { mutableStateOf<Any?>(null) }
    val openingEpisode = remember { mutableStateOf<Any?>(false) }
    val episodesSeasonName = remember { mutableStateOf<Any?>(null) }
    val selectedEpisodeKey = remember { mutableStateOf<Any?>(null) }
    BoxWithConstraints(Modifier.fillMaxSize().background(Color(0xFF0D0E14))) {
        // The cover falls back to the route's logo when the state has none, and an empty
        // seriesName falls back to the route's title.
        SeriesDetailsBoxContent(
            state.loading, seasonFocusedOnce, uiState, focusedSeasonName, context, state.cover ?: logo, seasonFocusRequesters,
            state.seriesName.ifEmpty { title }, placeholderAlpha, openingEpisode, viewModel, scope, episodesSeasonName,
            selectedEpisodeKey, seriesId, episodesListState, episodeFocusRequesters, navController, episodesHeaderFocusRequester
        )(A.B_2(this), q_2.wrap(currentComposer), 0)
    }
}
