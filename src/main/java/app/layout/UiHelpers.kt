package app.layout

import androidx.compose.material.icons.filled.Favorite
import androidx.compose.foundation.background
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.navigation.G_2
import androidx.navigation.NavController
import A.B_2
import app.movies.categories.FocusRequestAction
import app.movies.categories.MovieDetailsUiState
import app.movies.categories.VodDetailBoxContent
import com.altaro.app.tv.data.local.entity.FavoriteEntity
import com.altaro.app.tv.ui.favorites.FavoritesViewModel
import com.altaro.app.tv.ui.movies.MovieDetailsViewModel
import kotlinx.coroutines.launch
import app.zenrenor.SettingsToggleAction
import s.F_2
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.LinearProgressIndicator
import androidx.hilt.navigation.compose.hiltViewModel
import app.zenrenor.savePlayerSettings
import c0.compose
import c0.q_2
import com.altaro.app.tv.ui.settings.PlayerSettingsViewModel
import androidx.compose.ui.focus.onFocusChanged

/**
 * Root of the "player_settings" route: per content type, whether streams go to the external player (VLC) instead of
 * the app's player; a choice is taken only while VLC is installed.
 */
fun PlayerSettingsScreen(
    compact: Boolean, onBack: U5.a_2?, viewModel: PlayerSettingsViewModel?, composer: q_2, changed: Int, default: Int
) = composer.compose { PlayerSettingsContent(viewModel ?: hiltViewModel()) }

/** The settings sheet's player settings (its back is the sheet's). */
@Composable
internal fun PlayerSettingsContent(compact: Boolean, onBack: () -> Any?) = PlayerSettingsContent(hiltViewModel())

@Composable
private fun PlayerSettingsContent(viewModel: PlayerSettingsViewModel) {
    val vlcInstalled by viewModel.vlcInstalled.collectAsState()
    val live by viewModel.useLiveExternalPlayer.collectAsState()
    val movies by viewModel.useMoviesExternalPlayer.collectAsState()
    val series by viewModel.useSeriesExternalPlayer.collectAsState()
    val focusRequester = remember { FocusRequester() }
    LaunchedEffect(viewModel) { savePlayerSettings(viewModel, focusRequester) }
    Column(
        Modifier.fillMaxSize().background(Color(0xFF101820)).padding(32.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text("Player settings", color = Color.White, fontSize = 24.sp)
        Text(
            if (vlcInstalled) "External player: VLC" else "VLC is not installed",
            color = if (vlcInstalled) Color(0xFF9CCC65) else Color(0xFFFFB74D)
        )
        ExternalPlayerRow("Live TV in VLC", live, vlcInstalled, Modifier.focusRequester(focusRequester), SettingsToggleAction(viewModel, if (live) 2 else 3))
        ExternalPlayerRow("Movies in VLC", movies, vlcInstalled, onClick = SettingsToggleAction(viewModel, if (movies) 4 else 5))
        ExternalPlayerRow("Series in VLC", series, vlcInstalled, onClick = SettingsToggleAction(viewModel, if (series) 1 else 0))
    }
}

@Composable
private fun ExternalPlayerRow(
    label: String, checked: Boolean, enabled: Boolean, modifier: Modifier = Modifier, onClick: () -> Any?
) = Row(
    // without VLC a row still takes the focus (the sheet keeps it), and OK does nothing
    modifier.fillMaxWidth().clickable(enabled) { onClick() }.focusable(!enabled).padding(8.dp),
    verticalAlignment = Alignment.CenterVertically
) {
    Text(label, color = Color.White, modifier = Modifier.weight(1f))
    Switch(checked, null, enabled = enabled)
}

/** stringResource(id, args) in compiled form */
fun stringResourceWithArgs(id: Int, args: Array<Any>, composer: q_2): String {
    var text = ""
    composer.compose { text = stringResource(id, *args) }
    return text
}

/**
 * The movie details page (route "movie_details/…"), in the compiled form the navigation calls: VodDetailBoxContent's
 * backdrop, poster, play or resume, favourite, genre, date, duration, cast and plot, on [MovieDetailsViewModel].
 */
fun MovieDetailsScreen(
    movieId: String, title: String, logo: String, url: String, category: String, added: String, isFavorite: Boolean,
    onFavorite: () -> Any?, navController: NavController, viewModel: MovieDetailsViewModel?, composer: q_2, changed: Int
) = composer.compose { MovieDetails(movieId, title, logo, url, category, isFavorite, onFavorite, navController, viewModel ?: hiltViewModel()) }

@Composable
private fun MovieDetails(
    movieId: String, title: String, logo: String, url: String, category: String, isFavorite: Boolean, onFavorite: () -> Any?,
    navController: NavController, viewModel: MovieDetailsViewModel
) {
    val favorites = hiltViewModel<FavoritesViewModel>()
    val scope = rememberCoroutineScope()
    val details = remember { mutableStateOf<Any?>(viewModel.state.value) }
    LaunchedEffect(viewModel) { viewModel.state.collect { details.value = it } }
    LaunchedEffect(movieId) { viewModel.loadMovieDetails(movieId) }
    val favorite = remember(movieId) { mutableStateOf(isFavorite) }
    val play = remember { FocusRequester() }
    val favoriteButton = remember { FocusRequester() }
    val state = details.value as MovieDetailsUiState
    val loading = state.loading || state.movieId != movieId
    // the placeholders pulse only while the details load; the body reads the shimmer only then
    val shimmer = if (loading) rememberInfiniteTransition(label = "details").animateFloat(
        0.03f, 0.12f, infiniteRepeatable(tween(800), RepeatMode.Reverse), label = "shimmer"
    ) else null
    BackHandler { navController.popBackStack() }
    // the favourite button stores or removes the movie as the movies screen does, then tells the caller
    val onFavoriteClick = {
        favorite.value = !favorite.value
        scope.launch { favorites.favoriteRepository.toggleFavorite(FavoriteEntity(movieId, title, url, logo, "movie")) }
        onFavorite()
    }
    BoxWithConstraints(Modifier.fillMaxSize().background(Color(0xFF0B0D13))) {
        VodDetailBoxContent(
            LocalContext.current, logo, loading, play, details, G_2(navController), movieId,
            title, url, favorite.value, favoriteButton, onFavoriteClick, shimmer?.let { F_2(it) }, category
        ).invoke(B_2(this), q_2.wrap(currentComposer), 0)
        // once the details show, Play (Resume with history) takes the focus: FocusRequestAction's kind 2 asks for it
        LaunchedEffect(loading) { if (!loading) FocusRequestAction(play, 2)(this) }
    }
}

/** A details page's action button (play, resume, favourite): its icon and label, red while focused. */
fun ActionIconButton(changed: Int, icon: ImageVector, onClick: (() -> Any?)?, composer: q_2, label: String, modifier: Modifier) =
    composer.compose {
        val source = remember { MutableInteractionSource() }
        val focused by source.collectIsFocusedAsState()
        Row(
            modifier.height(75.dp).clip(RoundedCornerShape(16.dp))
                .background(if (focused) Color(0xFFB71C1C) else Color.White.copy(alpha = 0.1f))
                .clickable(source, null) { onClick?.invoke() }.padding(horizontal = 20.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(icon, null, Modifier.size(30.dp), tint = Color.White)
            Spacer(Modifier.width(12.dp))
            Text(label, color = Color.White, fontSize = 22.sp, fontWeight = FontWeight.SemiBold)
        }
    }

/** A details page's title, in capitals. */
fun UppercaseLabel(text: String, composer: q_2, changed: Int) = composer.compose {
    Text(text.uppercase(), color = Color.White, fontSize = 44.sp, fontWeight = FontWeight.Bold, maxLines = 2, overflow = TextOverflow.Ellipsis)
}

/** A comma-separated list (a movie's cast) as a row of chips. */
fun CommaSeparatedChips(text: String?, composer: q_2, changed: Int) = composer.compose {
    Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
        text.orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }.forEach { name ->
            Text(
                name, Modifier.clip(RoundedCornerShape(10.dp)).background(Color.White.copy(alpha = 0.1f))
                    .padding(horizontal = 14.dp, vertical = 6.dp),
                color = Color.White, fontSize = 18.sp
            )
        }
    }
}

/** A settings row with its switch in the compiled form that its restart lambda (SettingsRowContent) calls; the player
 *  settings draw their rows as ExternalPlayerRow. */
fun SettingsToggleRow(title: String, enabled: Boolean, selected: Boolean, onClick: U5.a_2, onLongClick: U5.a_2?, onFocus: U5.a_2?,
        composer: q_2, changed: Int) = composer.compose { ExternalPlayerRow(title, selected, enabled, onClick = onClick) }

/** A loading line as wide as the given fraction of its row (FloatContentWrapper draws it again). */
@Composable
fun SkeletonLine(widthFraction: Float) =
    app.movies.categories.ShimmerBox(Modifier.fillMaxWidth(widthFraction).height(14.dp), RoundedCornerShape(4.dp))

/** A loading bar of the given height in dp (ModifierLayoutContent draws it again). */
@Composable
fun SkeletonBar(height: Float, modifier: Modifier = Modifier) =
    app.movies.categories.ShimmerBox(modifier.fillMaxWidth().height(height.dp), RoundedCornerShape(8.dp))

/**
 * An episode row with its watch progress from [history] (EpisodeListItemContent draws it again), drawn by the series
 * details page's episode card; a click runs [onClick].
 */
@Composable
fun EpisodeProgressCard(
    index: Int, episode: com.altaro.app.tv.domain.model.EpisodeItemModel,
    history: com.altaro.app.tv.data.local.entity.WatchHistoryEntity?, modifier: Modifier, onClick: () -> Unit
) {
    val highlighted = remember { mutableStateOf<Any?>(false) }
    val progress = history?.takeIf { it.duration > 0 }?.let { it.lastPosition.toFloat() / it.duration } ?: 0f
    androidx.compose.material3.Surface(
        onClick, modifier.fillMaxWidth().onFocusChanged { highlighted.value = it.isFocused },
        shape = RoundedCornerShape(12.dp), color = Color.White.copy(alpha = if (highlighted.value == true) 0.14f else 0.05f)
    ) {
        @Suppress("UNCHECKED_CAST")
        (c0.ComposerLambda.of(app.series.detail.EpisodeCardContent(highlighted, index, episode, progress))
            as (androidx.compose.runtime.Composer, Int) -> Any?)(currentComposer, 0)
    }
}

/** A focusable status row: [icon] and [title]; [focusRequester] focuses it, a click runs [onClick]. */
@Suppress("UNUSED_PARAMETER")
fun StatusRow(
    id: String, title: String, icon: ImageVector, focusRequester: FocusRequester, onClick: () -> Any?, composer: q_2,
    changed: Int, defaults: Int,
) = composer.compose {
    Row(Modifier.focusRequester(focusRequester).clickable { onClick() }.padding(12.dp), Arrangement.spacedBy(8.dp)) {
        Icon(icon, null, tint = Color.White)
        Text(title, color = Color.White, fontSize = 16.sp)
    }
}

/** The admin list's authorization badge ([common.AuthorizationBadge]) in the compiled form ToggleComposable calls. */
@Suppress("UNUSED_PARAMETER")
fun StatusBadge(changed: Int, composer: q_2, active: Boolean) = composer.compose { common.AuthorizationBadge(active) }

/** The admin list's tier badge ([common.TierBadge]) in the compiled form ToggleComposable calls. */
@Suppress("UNUSED_PARAMETER")
fun TierBadge(changed: Int, composer: q_2, active: Boolean) = composer.compose { common.TierBadge(active) }

/** stringResource(id) in compiled form */
fun stringResource(id: Int, composer: q_2): String {
    var text = ""
    composer.compose { text = stringResource(id) }
    return text
}

/** the filled heart of a favourite (Java reads it as getFavoriteIcon()) */
val favoriteIcon: ImageVector get() = androidx.compose.material.icons.Icons.Filled.Favorite

/** A season row in compiled form (ItemActionLambda kind 1): the series details' [app.series.detail.SeasonCard]. */
@Suppress("UNUSED_PARAMETER")
fun SeasonCard(season: com.altaro.app.tv.domain.model.SeasonModel, selected: Boolean, modifier: Modifier, onClick: () -> Any?,
               composer: q_2, changed: Int) = composer.compose { app.series.detail.SeasonCard(season, selected, modifier) { onClick() } }

/** A loading bar with its [text] above it (ComposableRenderer kind 3). */
@Suppress("UNUSED_PARAMETER")
fun LabeledProgressBar(text: String, composer: q_2, changed: Int) = composer.compose {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(text, color = Color.White, fontSize = 18.sp)
        LinearProgressIndicator(Modifier.fillMaxWidth(), color = Color(0xFFB71C1C))
    }
}

/** The small form of [LabeledProgressBar] (ComposableRenderer kind 6). */
@Suppress("UNUSED_PARAMETER")
fun LabeledProgressBarSmall(text: String, composer: q_2, changed: Int) = composer.compose {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(text, color = Color.White.copy(alpha = 0.7f), fontSize = 14.sp)
        LinearProgressIndicator(Modifier.width(160.dp).height(3.dp), color = Color(0xFFB71C1C))
    }
}

/** The admin list's device card in the compiled form DeviceActivationList calls: the device row, Edit ([onClick]) and Delete ([onRefresh]). */
@Suppress("UNUSED_PARAMETER")
fun DeviceCard(device: com.altaro.app.tv.ui.admin.DeviceActivation, onClick: () -> Any?, onRefresh: () -> Any?, composer: q_2, changed: Int) =
    composer.compose { DeviceRow(device, { onClick() }) { onRefresh() } }

/** The helpers that compiled-form settings items call on the UiHelpers object. */
object UiHelpers {
    /** stringResource(id) in compiled form */
    @JvmStatic fun stringResource(id: Int, composer: q_2): String = app.layout.stringResource(id, composer)

    /** whether a flag state holds true */
    @JvmStatic fun isSet(state: androidx.compose.runtime.MutableState<*>): Boolean = state.value == true

    /** a settings card (title, subtitle, icon) that runs [onClick], in compiled form */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun settingsItem(title: String, subtitle: String, icon: ImageVector, requester: FocusRequester?, onClick: () -> Unit,
            composer: q_2, changed: Int, defaults: Int) = composer.compose { app.zenrenor.SettingsCard(title, subtitle, icon, title, onClick = onClick) }
}

/**
 * The NTP server list with its test results as DeferredComposable's index 0 calls it, on the never-run runtime.Composer
 * stand-in, so it draws nothing; the admin panel draws that list through SettingsContent's ntpSettingsCardContent.
 */
@Suppress("UNUSED_PARAMETER")
fun ServerTestList(servers: List<*>, tests: Map<*, *>, onUpdate: functions.Function3, onTest: functions.Function1,
                   onSave: functions.Function0, composer: runtime.Composer, changed: Int) {}

/** stringResource(id) on the real composer (app/zenrenor/ActionButtonsContent) */
fun stringResource(id: Int, composer: androidx.compose.runtime.Composer): String = app.layout.stringResource(id, q_2.wrap(composer))
