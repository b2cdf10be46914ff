/*
 * Builds the player controls overlay on each call by reading the current values out of the
 * passed-in state holders, obtaining one callback object per control and handing values and
 * callbacks together to PlaybackScale. Each callback comes from composer.P() or j3.a_2.h inside
 * its own keyed block, and a new one is built only when that lookup returns the empty marker or
 * when a dependency check on the player, context, stream URL or title reports true. Nothing is
 * stored on the instance between calls apart from the constructor's state holders.
 */
package app.player.ui

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import c0.W
import c0.q_2
import app.sync.DeferredActionRunner

class AnimatedPlayerOverlay(
    val title: String?,
    val isEnabled: Boolean,
    val player: ExoPlayer,
    val context: Context,
    val streamUrl: String?,
    val focusRequester: FocusRequester,
    val isPlaying: MutableState<*>,
    val positionState: MutableLongState,
    val durationState: MutableLongState,
    val bufferedPositionState: MutableLongState,
    val seekIndicatorText: W,
    val brightnessIndicatorText: W,
    val volumeIndicatorText: W,
    val screenSize: W,
    val speedIndicatorVisible: W,
    val resizeModeState: MutableIntState,
    val showAudioDialog: W,
    val showSubtitleDialog: W,
    val showQualityDialog: W,
    val audioTracks: MutableState<*>,
    val subtitleTracks: MutableState<*>,
    val videoTracks: MutableState<*>,
    val isSeeking: W
) : (r.v_2, q_2, Int) -> Unit {
    override fun invoke(scope: r.v_2, composer: q_2, changed: Int) {
        // title!! throws a NullPointerException when the overlay was constructed with a null
        // title, before any other state is read.
        val title = title!!
        // These casts assume each state holds the expected type; a different value throws
        // ClassCastException before anything is drawn.
        val playing = isPlaying.value as Boolean
        val position = positionState.longValue
        val duration = durationState.longValue
        val bufferedPosition = bufferedPositionState.longValue
        // Indicator texts are read as nullable strings, so a null value passes straight through to
        // PlaybackScale.
        val seekText = seekIndicatorText.value as String?
        val brightnessText = brightnessIndicatorText.value as String?
        val volumeText = volumeIndicatorText.value as String?
        val screenSizeText = screenSize.value as String?
        val speedVisible = speedIndicatorVisible.value as Boolean
        val resizeMode = resizeModeState.intValue

        // Remembered callbacks, recreated when their inputs change
        composer.a0(372039134)
        // A true result from composer.h(player), or the empty marker from composer.P(), leads to a
        // new PlayerTrackAction that is handed to composer.l0; otherwise the object already
        // returned is reused as is.
        val playerChanged = composer.h(player)
        var toggleAction = composer.P()
        // c0.l_2.a is compared by identity (===) in every block below as the marker that forces a
        // new action to be created.
        val empty = c0.l_2.a
        if (playerChanged || toggleAction === empty) {
            toggleAction = PlayerTrackAction(player, isPlaying, 3)
            composer.l0(toggleAction)
        }
        val onTogglePlay = toggleAction as () -> Unit
        composer.p(false)

        composer.a0(372041948)
        val playerChangedForSeek = composer.h(player)
        var seekAction = composer.P()
        if (playerChangedForSeek || seekAction === empty) {
            seekAction = PlayerSeekAction(player, 1)
            composer.l0(seekAction)
        }
        val onSeek = seekAction as () -> Unit
        composer.p(false)

        composer.a0(372043860)
        val playerChangedForPosition = composer.h(player)
        var positionAction = composer.P()
        if (playerChangedForPosition || positionAction === empty) {
            // Unlike the two blocks above, this action also receives bufferedPositionState
            // alongside the player.
            positionAction = PlayerPositionAction(16, player, bufferedPositionState)
            composer.l0(positionAction)
        }
        val onPositionAction = positionAction as () -> Unit
        composer.p(false)

        // The block opened here is closed only after the resize action at the composer.p(false)
        // that follows it, so the four dialog and resize actions sit inside it too.
        composer.a0(372047470)
        val playerChangedForCommand = composer.h(player)
        var commandAction = composer.P()
        if (playerChangedForCommand || commandAction === empty) {
            commandAction = PlayerCommandAction(player, 1)
            composer.l0(commandAction)
        }
        val onCommand = commandAction as () -> Unit

        // The dialog and resize blocks get their stored value from j3.a_2.h and check only the
        // empty marker, not the player, so each of these actions is built once and then kept.
        var audioDialogAction = j3.a_2.h(372050974, composer, false)
        if (audioDialogAction === empty) {
            audioDialogAction = StateToggleAction(showAudioDialog, 6)
            composer.l0(audioDialogAction)
        }
        val onShowAudioDialog = audioDialogAction as () -> Unit

        var subtitleDialogAction = j3.a_2.h(372053089, composer, false)
        if (subtitleDialogAction === empty) {
            subtitleDialogAction = StateToggleAction(showSubtitleDialog, 7)
            composer.l0(subtitleDialogAction)
        }
        val onShowSubtitleDialog = subtitleDialogAction as () -> Unit

        var qualityDialogAction = j3.a_2.h(372055264, composer, false)
        if (qualityDialogAction === empty) {
            qualityDialogAction = StateToggleAction(showQualityDialog, 8)
            composer.l0(qualityDialogAction)
        }
        val onShowQualityDialog = qualityDialogAction as () -> Unit

        var resizeAction = j3.a_2.h(372057750, composer, false)
        if (resizeAction === empty) {
            resizeAction = IntStateAction(resizeModeState, 2)
            composer.l0(resizeAction)
        }
        val onResize = resizeAction as () -> Unit
        composer.p(false)

        composer.a0(372071565)
        // Non-short-circuit or makes all four checks run on every call even after one returns
        // true; any true result rebuilds the runner.
        val inputsChanged = composer.h(player) or composer.h(context) or composer.f(streamUrl) or composer.f(title)
        var contextAction = composer.P()
        if (inputsChanged || contextAction === empty) {
            contextAction = DeferredActionRunner(player, context, streamUrl, title, 3)
            composer.l0(contextAction)
        }
        val onContextAction = contextAction as () -> Unit
        composer.p(false)

        // Each flag is true when its track list has at least one entry; the casts require the
        // states to hold List values.
        val hasAudioTracks = !(audioTracks.value as List<*>).isEmpty()
        val hasSubtitleTracks = !(subtitleTracks.value as List<*>).isEmpty()
        val hasVideoTracks = !(videoTracks.value as List<*>).isEmpty()
        val seeking = isSeeking.value as Boolean

        // There is no dependency check here, so the StatePairAction is built once and reused,
        // holding positionState and isSeeking.
        composer.a0(372085643)
        var seekChangeAction = composer.P()
        if (seekChangeAction === empty) {
            seekChangeAction = StatePairAction(9, positionState, isSeeking)
            composer.l0(seekChangeAction)
        }
        // This is the only callback that takes two arguments.
        val onSeekChange = seekChangeAction as (Any?, Any?) -> Unit
        composer.p(false)

        PlaybackScale(
            title, playing, position, duration, bufferedPosition, seekText, brightnessText, volumeText,
            screenSizeText, speedVisible, isEnabled, resizeMode, onTogglePlay, onSeek, onPositionAction, onCommand,
            onShowAudioDialog, onShowSubtitleDialog, onShowQualityDialog, onResize, onContextAction,
            hasAudioTracks, hasSubtitleTracks, hasVideoTracks, focusRequester, seeking, onSeekChange,
            composer, 0, 920125440, 1597440
        )
    }
}
