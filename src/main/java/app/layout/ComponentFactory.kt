package app.layout

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.compose.ui.Modifier
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import app.live.PlayerViewFactory
import app.live.StreamPlaybackLoader
import coil.ImageLoader
import androidx.activity.compose.BackHandler
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.G_2
import app.navigation.NavArgumentConfigurator
import app.player.ui.ControlsAutoHider
import app.player.ui.DelayedDismissAction
import app.player.ui.MediaSourceLoader
import app.player.ui.PlayerControlsContent
import app.player.ui.PlayerListener
import app.player.ui.PlayerPrepareTask
import app.player.ui.ProgressReporter
import app.player.ui.TrackSelectionInfo
import app.ui.categories.NavGraphLambda
import c0.compose
import c0.q_2
import com.altaro.app.tv.domain.model.MediaItemModel
import com.altaro.app.tv.ui.player.PlayerViewModel
import com.altaro.app.tv.ui.settings.PlayerSettingsViewModel
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Slider
import androidx.compose.ui.Alignment
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.combinedClickable
import androidx.compose.material3.Surface
import androidx.compose.foundation.shape.RoundedCornerShape

object ComponentFactory {
    /** Hands the stream to the external player app [packageName] (VLC). */
    @JvmStatic
    fun launch(context: Context, packageName: String, url: String) {
        context.startActivity(
            Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "video/*").setPackage(packageName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /** The player route of a stream; [startPos] (ms) is where playback starts. */
    @JvmStatic
    @JvmOverloads
    @Suppress("UNUSED_PARAMETER")
    fun playerRoute(mediaId: String, title: String, logo: String?, url: String, category: String, isFavorite: Boolean, startPos: Long = 0L) =
        "player/${Uri.encode(title)}?url=${Uri.encode(url)}&mediaId=${Uri.encode(mediaId)}&startPos=$startPos" +
            "&logo=${Uri.encode(logo.orEmpty())}&category=${Uri.encode(category)}"

    /** The details route of series [seriesId]; an episode's history key ("series_<seriesId>_ep_<episodeId>") opens its series. */
    @JvmStatic
    fun seriesRoute(seriesId: String) = "series_details/${Uri.encode(seriesId.substringAfter("series_").substringBefore("_ep_"))}"

    /** The details route of [movie]; [isFavorite] is its favourite state when opened. */
    @JvmStatic
    fun movieDetailsRoute(movie: MediaItemModel, isFavorite: Boolean) =
        "movie_details/${Uri.encode(movie.id)}/${Uri.encode(movie.title)}?logo=${Uri.encode(movie.logo.orEmpty())}" +
            "&url=${Uri.encode(movie.streamUrl)}&category=${Uri.encode(movie.categoryName.orEmpty())}" +
            "&added=${Uri.encode(movie.added.orEmpty())}&isFavorite=$isFavorite"

    /** [playerRoute] in the order the movie and episode play actions pass it: [startPos] (ms) is where playback resumes. */
    @JvmStatic
    fun buildPlayerRoute(url: String, startPos: Long, title: String, mediaId: String?, logo: String?, category: String) =
        playerRoute(mediaId.orEmpty(), title, logo, url, category, false, startPos)
    /**
     * The favourites screen's embedded live player: plays [streamUrl] (through its token or resolver URL where it has
     * one) in [modifier], again whenever [reload] changes, and reports loading, the error text and failure.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun livePlayer(streamUrl: String?, useToken: Boolean, tokenUrl: String?, resolverUrl: String?, reload: Int, fullscreen: Boolean,
            modifier: Modifier, resizeMode: Int, imageLoader: ImageLoader, lifecycleOwner: LifecycleOwner,
            onLoading: (Boolean) -> Unit, onErrorText: (String) -> Unit, onError: (Boolean) -> Unit, onFailed: () -> Unit,
            isError: Boolean, composer: q_2, changed: Int, changed1: Int) = composer.compose {
        val context = LocalContext.current
        val player = remember { ExoPlayer.Builder(context).build() }
        DisposableEffect(player) {
            player.addListener(object : Player.Listener {
                override fun onIsPlayingChanged(isPlaying: Boolean) { if (isPlaying) onLoading(false) }
                override fun onPlayerError(error: PlaybackException) = onFailed()
            })
            onDispose { player.release() }
        }
        LaunchedEffect(streamUrl, reload) {
            StreamPlaybackLoader(streamUrl, player, onLoading, onError, onErrorText, resolverUrl != null, resolverUrl, 0,
                mutableStateOf(null), mutableIntStateOf(0), useToken, tokenUrl, mutableLongStateOf(0L)).load()
        }
        AndroidView({ PlayerViewFactory(player, resizeMode, 0)(it) as View }, modifier, { PlayerViewFactory(player, resizeMode, 1)(it) })
    }

    /** The app's navigation host: the routes that NavGraphLambda registers, from "splash", each fading in and out. */
    @Composable
    @JvmStatic
    fun NavHost(navController: G_2) = androidx.navigation.compose.NavHost(
        navController, "splash",
        enterTransition = { NavArgumentConfigurator(12)(null) as EnterTransition },
        exitTransition = { NavArgumentConfigurator(8)(null) as ExitTransition },
        popExitTransition = { NavArgumentConfigurator(13)(null) as ExitTransition },
        builder = { NavGraphLambda(navController, 3)(this) }
    )

    /**
     * Root of the "player/…" route: plays [url] from [startPos] (ms) in the app's player, or hands it to VLC when the
     * player settings chose it for this [category] ("movie", "series", "live"); the position reached is saved to the
     * watch history under [mediaId]. The models come from Hilt when they are null.
     */
    @JvmStatic
    fun PlayerScreen(
        url: String, title: String, mediaId: String, startPos: Long, logo: String, category: String, navController: G_2,
        viewModel: PlayerViewModel?, settingsViewModel: PlayerSettingsViewModel?, composer: q_2, changed: Int
    ) = composer.compose {
        Player(url, title, mediaId, startPos, category, navController, viewModel ?: hiltViewModel(), settingsViewModel ?: hiltViewModel())
    }

    @Composable
    private fun Player(
        url: String, title: String, mediaId: String, startPos: Long, category: String, navController: G_2,
        model: PlayerViewModel, settings: PlayerSettingsViewModel
    ) {
        val context = LocalContext.current
        val player = remember { ExoPlayer.Builder(context).build() }
        val scope = rememberCoroutineScope()
        val state = { value: Any? -> mutableStateOf(value) }
        val controlsVisible = remember { mutableStateOf(false) }
        val activity = remember { mutableIntStateOf(0) }
        val resizeMode = remember { mutableIntStateOf(0) }
        val ready = remember { mutableStateOf(false) }
        val buffering = remember { mutableStateOf(false) }
        val error = remember { mutableStateOf<String?>(null) }
        val playing = remember { mutableStateOf(false) }
        val position = remember { mutableLongStateOf(0L) }
        val duration = remember { mutableLongStateOf(0L) }
        val buffered = remember { mutableLongStateOf(0L) }
        val lastPosition = remember { mutableLongStateOf(0L) }
        val labels = remember { List(4) { mutableStateOf("") } }
        val tracks = remember { List(3) { mutableStateOf(emptyList<TrackSelectionInfo>()) } }
        val texts = remember { List(4) { state(null) } }
        val speedShown = remember { state(false) }
        val dialogs = remember { List(4) { state(false) } }
        val handedOn = remember { state(false) }
        val seeking = remember { state(false) }
        val focused = remember { state(false) }
        val rootFocus = remember { FocusRequester() }
        val controlsFocus = remember { FocusRequester() }

        DisposableEffect(player) {
            val listener = PlayerListener(
                player, ready, buffering, duration, error, playing, labels[0], labels[1], null, tracks[0], tracks[1], tracks[2],
                labels[2], labels[3]
            )
            player.addListener(listener)
            onDispose { player.removeListener(listener); player.release() }
        }
        LaunchedEffect(url) {
            val external = { flow: kotlinx.coroutines.flow.StateFlow<Boolean> -> state(flow.value) }
            DelayedDismissAction(
                category, context, "org.videolan.vlc", url, navController, external(settings.useMoviesExternalPlayer),
                external(settings.useSeriesExternalPlayer), external(settings.useLiveExternalPlayer), external(settings.vlcInstalled),
                handedOn
            ).invoke(this)
            MediaSourceLoader(url, player, startPos, handedOn).invoke(this)
        }
        LaunchedEffect(player) {
            ProgressReporter(
                player, model, mediaId, title, category, url, position, buffered, controlsVisible, lastPosition, duration
            ).reportProgress()
        }
        LaunchedEffect(controlsVisible.value, playing.value, activity.intValue) {
            ControlsAutoHider(controlsVisible, playing, mutableStateOf(false)).invoke(this)
        }
        LaunchedEffect(controlsVisible.value) {
            @Suppress("UNCHECKED_CAST")
            if (!controlsVisible.value) (PlayerPrepareTask(rootFocus, focused, null) as suspend CoroutineScope.() -> Unit)(this)
        }
        BackHandler { dialogs[3].value = true }

        PlayerControlsContent(
            rootFocus, activity, controlsVisible, player, true, LocalConfiguration.current.locales[0].language, scope,
            navController, context as Activity, buffering, resizeMode, error, handedOn, title, context, url, controlsFocus,
            playing, position, duration, buffered, texts[0], texts[1], texts[2], texts[3], speedShown, dialogs[0], dialogs[1],
            dialogs[2], tracks[1], tracks[0], tracks[2], seeking, dialogs[3]
        ).invoke(q_2.wrap(currentComposer), 0)
    }

    /**
     * A favourite's row as FavoriteItemContent restarts it: its title over its second line, lit while [selected]; the
     * subtitle form draws the same row.
     */
    @JvmStatic
    fun favoriteItemRow(title: String, subtitle: String, selected: Boolean, modifier: Modifier, onClick: () -> Any?, composer: q_2,
            changed: Int) = composer.compose {
        Column(modifier.background(if (selected) Color.White.copy(alpha = 0.15f) else Color.Transparent).clickable { onClick() }.padding(12.dp)) {
            Text(title, color = Color.White, fontSize = 18.sp)
            Text(subtitle, color = Color.White.copy(alpha = 0.6f), fontSize = 14.sp)
        }
    }

    @JvmStatic
    fun favoriteItemRowSubtitle(title: String, subtitle: String, selected: Boolean, modifier: Modifier, onClick: () -> Any?,
            composer: q_2, changed: Int) = favoriteItemRow(title, subtitle, selected, modifier, onClick, composer, changed)

    /** A settings text button as SettingsStringContent restarts it: [text], usable while [enabled]. */
    @JvmStatic
    fun settingsString(text: String, modifier: Modifier?, enabled: Boolean, onClick: () -> Any?, composer: q_2, changed: Int,
            defaults: Int) = composer.compose { TextButton({ onClick() }, modifier ?: Modifier, enabled) { Text(text) } }

    /** An icon button of the player's settings, drawn brighter while [selected] (PlayerSettingsLambda draws it again). */
    @Composable
    @JvmStatic
    fun PlayerSettingsIcon(icon: ImageVector, onClick: () -> Unit, selected: Boolean = false) =
        IconButton(onClick) { Icon(icon, null, tint = if (selected) Color.White else Color.White.copy(alpha = 0.6f)) }

    /**
     * The player's timeline: the buffered part under a slider at [position] of [duration]; dragging reports each new
     * position to [onSeekStart] and the last one to [onSeekEnd] (PlayerTimelineLambda draws it again).
     */
    @Composable
    @JvmStatic
    fun PlayerTimelineItem(position: Long, duration: Long, buffered: Long, onSeekStart: (Long) -> Unit, onSeekEnd: (Long) -> Unit) {
        val seekTo = remember { mutableStateOf<Long?>(null) }
        val fraction = { ms: Long -> if (duration > 0) ms.toFloat() / duration else 0f }
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            LinearProgressIndicator({ fraction(buffered) }, Modifier.fillMaxWidth(), color = Color.White.copy(alpha = 0.3f))
            Slider(
                fraction(seekTo.value ?: position),
                { seekTo.value = (it * duration).toLong().also(onSeekStart) },
                onValueChangeFinished = { seekTo.value?.let(onSeekEnd); seekTo.value = null }
            )
        }
    }

    /** A section tab of the player's options: its title, marked while [selected], shown while [visible] (PlayerSectionLambda). */
    @Composable
    @JvmStatic
    fun PlayerSectionItem(
        title: String, onClick: () -> Unit, enabled: Boolean, selected: Boolean, visible: Boolean,
        focusRequester: FocusRequester? = null
    ) {
        if (!visible) return
        TextButton(onClick, (focusRequester?.let { Modifier.focusRequester(it) } ?: Modifier), enabled) {
            Text(title, color = if (selected) Color(0xFFE50914) else Color.White, fontWeight = if (selected) FontWeight.Bold else null)
        }
    }

    /** The Filled.Stream icon, which StreamFormatContent builds once. */
    @JvmField var streamIcon: ImageVector? = null

    /** A choice of the stream format dialog (StreamFormatContent's TS and HLS): its title and description, marked while [selected]. */
    @JvmStatic
    fun formatOption(title: String, description: String, selected: Boolean, modifier: Modifier, onClick: () -> Any?, composer: q_2,
                     changed: Int) = composer.compose { app.zenrenor.FormatOption(title, description, selected, modifier) { onClick() } }

    /**
     * A button of the player's prompt card (PlayerOverlayContent): [label], focusable through [focusRequester]; while
     * [busy] it takes no click.
     */
    @JvmStatic
    fun PlayerActionRow(label: String, onClick: () -> Any?, focusRequester: FocusRequester?, busy: Boolean, composer: q_2, changed: Int,
            defaults: Int) = composer.compose {
        Button({ onClick() }, focusRequester?.let { Modifier.focusRequester(it) } ?: Modifier, !busy) { Text(label) }
    }

    /** Offers [url] to another player app, with its [title] (the player overlay's context action). */
    @JvmStatic
    fun startPlayback(context: Context, url: String, title: String) {
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "video/*").putExtra("title", title)
        context.startActivity(Intent.createChooser(intent, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** A message with two actions ([app.live.StringContentLambda]): OK runs [onConfirm]; Cancel, like leaving the dialog, [onDismiss]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun MessageDialog(message: String, onConfirm: () -> Any?, onDismiss: () -> Any?, composer: q_2, changed: Int) = composer.compose {
        androidx.compose.material3.AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = { TextButton({ onConfirm() }) { Text(androidx.compose.ui.res.stringResource(android.R.string.ok)) } },
            dismissButton = { TextButton({ onDismiss() }) { Text(androidx.compose.ui.res.stringResource(android.R.string.cancel)) } },
            text = { Text(message) },
        )
    }

    /** Runs [block] and gives its result, or [fallback] without a block; [app.live.CoroutineStateMachine] resumes it. */
    @JvmStatic
    suspend fun runSuspend(block: (suspend () -> Any?)?, fallback: Any?): Any? = if (block != null) block() else fallback

    /** A background picker cell in the form ItemActionLambda kind 3 calls: [app.components.BackgroundComponents.BackgroundOptionItem]. */
    @JvmStatic
    fun BackgroundOptionCard(option: app.zenrenor.BackgroundOption, selected: Boolean, modifier: Modifier, onClick: () -> Any?,
                             composer: q_2, changed: Int) =
        app.components.BackgroundComponents.BackgroundOptionItem(option, selected, modifier, onClick, composer, changed)

    /** A body text (ComposableRenderer kind 9). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun TextContent(text: String, composer: q_2, changed: Int) = composer.compose {
        Text(text, color = Color.White.copy(alpha = 0.8f), fontSize = 16.sp)
    }

    /** [text] shown as the value of an entry box (ComposableRenderer kind 10). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun TextEntry(text: String, composer: q_2, changed: Int) = composer.compose {
        Text(
            text, Modifier.fillMaxWidth().background(Color.White.copy(alpha = 0.1f)).padding(horizontal = 14.dp, vertical = 10.dp),
            color = Color.White, fontSize = 18.sp,
        )
    }

    /**
     * A player list (PlayerListLambda): [title] and [subtitle] over [items], the one at [selectedIndex] marked; a
     * click on an item runs [onRetry] with its index and then [onSelect]; [onBack] closes it. While [loading] a bar
     * shows; unless [enabled] nothing takes a click.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun PlayerListItem(
        title: String, items: List<*>, selectedIndex: Int, enabled: Boolean, onSelect: () -> Any?, loading: Boolean,
        subtitle: String?, focused: Boolean, onBack: () -> Any?, onRetry: (Any?) -> Any?, composer: q_2, changed: Int,
        defaults: Int,
    ) = composer.compose {
        BackHandler { onBack() }
        Column(Modifier.background(Color(0xE6101826)).padding(16.dp)) {
            Text(title, color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold)
            if (!subtitle.isNullOrBlank()) Text(subtitle, color = Color.White.copy(alpha = 0.6f), fontSize = 14.sp)
            if (loading) LinearProgressIndicator(Modifier.fillMaxWidth().padding(vertical = 8.dp))
            items.forEachIndexed { index, item ->
                val selected = index == selectedIndex
                Text(
                    item.toString(),
                    Modifier.fillMaxWidth().background(if (selected) Color(0xFFB71C1C) else Color.Transparent)
                        .clickable(enabled) { onRetry(index); onSelect() }.padding(horizontal = 12.dp, vertical = 8.dp),
                    color = Color.White, fontSize = 16.sp, fontWeight = if (selected) FontWeight.Bold else null,
                )
            }
        }
    }

    /**
     * A player option row (PlayerOptionsLambda): [name] and its labels, a bar at [startMs]…[endMs] of [durationMs]
     * when there is a duration, [description] while [expanded], and [content] below; a click runs [onClickA], the
     * row focusable through [focusRequester] (a FocusRequester). Hidden unless [visible]; a bar shows while [loading].
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun PlayerOptionItem(
        name: String, enabled: Boolean, startMs: Long, endMs: Long, durationMs: Long, primaryLabel: String?,
        secondaryLabel: String?, iconUrl: String?, description: String?, selected: Boolean, checked: Boolean, index: Int,
        onClickA: () -> Any?, onChange: (Any?) -> Any?, onClickB: () -> Any?, onClickC: () -> Any?, onClickD: () -> Any?,
        onClickE: () -> Any?, onClickF: () -> Any?, onClickG: () -> Any?, onClickH: () -> Any?, visible: Boolean,
        focusable: Boolean, expanded: Boolean, focusRequester: Any?, loading: Boolean, content: (Any?, Any?) -> Any?,
        composer: q_2, changed: Int, changed1: Int, defaults: Int,
    ) = composer.compose {
        if (visible) {
            val requester = (focusRequester as? FocusRequester)?.let { Modifier.focusRequester(it) } ?: Modifier
            Column(
                requester.fillMaxWidth().background(if (selected || checked) Color(0xFFB71C1C) else Color(0xFF1E293B))
                    .clickable(enabled && focusable) { onClickA() }.padding(12.dp)
            ) {
                Text(name, color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                listOfNotNull(primaryLabel, secondaryLabel).filter { it.isNotBlank() }.forEach {
                    Text(it, color = Color.White.copy(alpha = 0.7f), fontSize = 14.sp)
                }
                if (durationMs > 0) LinearProgressIndicator(
                    { ((endMs - startMs).toFloat() / durationMs).coerceIn(0f, 1f) }, Modifier.fillMaxWidth().padding(top = 6.dp),
                )
                if (loading) LinearProgressIndicator(Modifier.fillMaxWidth().padding(top = 6.dp))
                if (expanded && !description.isNullOrBlank()) Text(description, color = Color.White.copy(alpha = 0.8f), fontSize = 14.sp)
                @Suppress("UNCHECKED_CAST")
                (c0.ComposerLambda.of(content) as (Any?, Any?) -> Any?)(currentComposer, 0)
            }
        }
    }

    /** A settings line of [text] (SettingsTextContent kind 0 restarts it): a click hands [text] to [onClick], a long press runs [onLongClick]. */
    @JvmStatic
    @OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
    fun settingsText(text: String, onClick: (Any?) -> Any?, onLongClick: () -> Any?, composer: q_2, changed: Int) = composer.compose {
        Text(text, Modifier.fillMaxWidth().combinedClickable(onLongClick = { onLongClick() }) { onClick(text) }.padding(12.dp),
            color = Color.White, fontSize = 16.sp)
    }

    /** [settingsText] as a button (SettingsTextContent's other kind): a click hands [text] to [onClick], a long press runs [onLongClick]. */
    @JvmStatic
    @OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
    fun settingsTextAction(text: String, onClick: (Any?) -> Any?, onLongClick: () -> Any?, composer: q_2, changed: Int) = composer.compose {
        Surface(Modifier.combinedClickable(onLongClick = { onLongClick() }) { onClick(text) }, RoundedCornerShape(8.dp),
            Color.White.copy(alpha = 0.1f)) { Text(text, Modifier.padding(horizontal = 16.dp, vertical = 10.dp), color = Color.White) }
    }

    /** NavHost and the visibility icon in the never-run compiled forms that app/di/ScreenComposables calls. */
    @JvmStatic
    fun NavHost(navController: G_2, composer: runtime.Composer, changed: Int) {}

    @JvmStatic
    fun getVisibilityIcon() = vector.ImageVector()
}

/** The player route's root under the name the navigation imports; [ComponentFactory.PlayerScreen] is the screen. */
fun PlayerScreen(
    url: String, title: String, mediaId: String, startPos: Long, logo: String, category: String, navController: G_2,
    viewModel: PlayerViewModel?, settingsViewModel: PlayerSettingsViewModel?, composer: q_2, changed: Int
) = ComponentFactory.PlayerScreen(url, title, mediaId, startPos, logo, category, navController, viewModel, settingsViewModel, composer, changed)
