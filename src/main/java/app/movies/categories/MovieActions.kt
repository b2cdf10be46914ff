/*
 * Wraps one of three screen actions as a no-argument callback. The constructor used sets kind, and
 * kind decides how invoke reads six untyped fields that hold different values for each action.
 * Kind 0 opens the player for a movie, and kind 1 hides and stops playback before launching a back
 * navigation. Other kinds copy a registry, key, saver, value and inputs into a saveable holder.
 * Each branch casts the fields back to the types its constructor stored, so a constructor and its
 * branch must change together.
 */
package app.movies.categories

import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.NavController
import app.layout.ComponentFactory.buildPlayerRoute
import app.player.ui.DelayedBackNavigation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Actions of the movie screens; [kind] selects which one [invoke] runs.
 */
class MovieActions : () -> Unit {
    /**
     * Set to 0, 1 or 2 by the constructors; invoke treats any value other than 0 and 1 the same as
     * 2.
     */
    private val kind: Int
    private val source: Any?
    private val context: Any?
    private val state: Any?
    private val extra: Any?
    private val holder: Any?
    private val argument: Any?

    // Stops the player and leaves the player screen
    constructor(
        player: ExoPlayer,
        scope: CoroutineScope,
        visibleState: MutableState<Boolean>,
        closingState: MutableState<Boolean>,
        navController: NavController,
        activity: Activity
    ) {
        // The field roles differ per constructor: here source is the player and holder the
        // NavController, while for kind 0 source is the movie id.
        kind = 1
        source = player
        context = scope
        state = visibleState
        extra = closingState
        holder = navController
        argument = activity
    }

    // Opens the player for a movie, resuming from the saved position
    constructor(
        navController: NavController,
        movieId: String?,
        title: String?,
        url: String?,
        logo: String?,
        uiState: MutableState<MovieDetailsUiState>
    ) {
        kind = 0
        holder = navController
        source = movieId
        context = title
        extra = url
        argument = logo
        state = uiState
    }

    // Refreshes a saveable holder and re-registers it when its registry or key changed
    constructor(
        saveableHolder: n0.a_2,
        saver: n0.i_2,
        registry: n0.e_2,
        key: String?,
        value: Any?,
        inputs: Array<Any?>
    ) {
        kind = 2
        holder = saveableHolder
        context = saver
        extra = registry
        source = key
        argument = value
        state = inputs
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val history = (state as MutableState<MovieDetailsUiState>).value.history
                // Resumes from the saved lastPosition when history exists and starts from 0L
                // otherwise.
                val position = history?.lastPosition ?: 0L
                // The title and the url stored in extra must be non-null, or the non-null
                // assertion or the cast throws before navigation.
                val title = context as String?
                val route = buildPlayerRoute(
                    extra as String,
                    position,
                    title!!,
                    source as String?,
                    argument as String?,
                    "movie"
                )
                (holder as NavController).navigate(route)
            }
            // The UI flags flip before the player stops, and launch returns immediately, so the
            // back navigation runs after invoke has returned.
            1 -> {
                (state as MutableState<Boolean>).value = false
                (extra as MutableState<Boolean>).value = true
                (source as ExoPlayer).stop()
                (context as CoroutineScope).launch(
                    block = DelayedBackNavigation(androidx.navigation.G_2(holder as NavController), argument as Activity)
                )
            }
            else -> {
                val saveableHolder = holder as n0.a_2
                val registry = extra as n0.e_2
                var changed = false
                // The registry is compared by reference and the key by equality, so an equal but
                // different registry object still counts as a change.
                if (saveableHolder.i !== registry) {
                    saveableHolder.i = registry
                    changed = true
                }
                val key = source as String?
                if (saveableHolder.s != key) {
                    saveableHolder.s = key
                    changed = true
                }
                // The saver, value and inputs are overwritten every time and never mark a change.
                saveableHolder.f = context as n0.i_2
                saveableHolder.t = argument
                saveableHolder.u = state as Array<Any?>
                val entry = saveableHolder.v
                // Only when the registry or key changed and a previous entry exists is that
                // entry's I() called, the slot cleared and the holder's c() run.
                if (entry != null && changed) {
                    (entry as E.z0_2).I()
                    saveableHolder.v = null
                    saveableHolder.c()
                }
            }
        }
    }
}
