/*
 * Draws the player's control overlay from plain values and callbacks. The caller owns every piece
 * of state (position, duration, the indicator texts, the has-track flags) and passes in lambdas
 * that act on it, so this code only reads values and forwards clicks. On its first composition it
 * moves focus to the play/pause button. The bottom bar shows progress as position over duration,
 * with both times formatted by clock.
 */
package app.player.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import c0.compose
import c0.q_2

/**
 * The player's controls overlay: title, the indicator texts that are set, the progress bar with times, and the buttons
 * (back 10 s, play/pause, forward 10 s, speed, the track dialogs that have tracks, resize, another player). The
 * play/pause button takes focus when the overlay appears.
 */
fun PlaybackScale(
    title: String, playing: Boolean, position: Long, duration: Long, buffered: Long, seekText: String?,
    brightnessText: String?, volumeText: String?, screenSizeText: String?, speedVisible: Boolean, fullscreen: Boolean,
    resizeMode: Int, onTogglePlay: () -> Unit, onSeekBack: () -> Unit, onSeekForward: () -> Unit, onSpeed: () -> Unit,
    onAudio: () -> Unit, onSubtitles: () -> Unit, onQuality: () -> Unit, onResize: () -> Unit, onOtherPlayer: () -> Unit,
    hasAudio: Boolean, hasSubtitles: Boolean, hasVideo: Boolean, focusRequester: FocusRequester, seeking: Boolean,
    onSeekChange: (Any?, Any?) -> Unit, composer: q_2, changed: Int, changed1: Int, changed2: Int
) = composer.compose {
    // LaunchedEffect(Unit) runs once while the overlay stays in the composition. runCatching keeps
    // a failed focus request from escaping the effect.
    LaunchedEffect(Unit) { runCatching { focusRequester.requestFocus() } }
    Box(Modifier.fillMaxSize()) {
        Text(title, color = Color.White, fontSize = 20.sp, modifier = Modifier.align(Alignment.TopStart).padding(24.dp))
        // Only the non-null texts are joined, two spaces apart. For example, "+10s" and "50%" give
        // "+10s  50%". When all four are null the result is empty, so no center text is drawn.
        val indicator = listOfNotNull(seekText, brightnessText, volumeText, screenSizeText).joinToString("  ")
        if (indicator.isNotEmpty()) Text(indicator, color = Color.White, fontSize = 22.sp, modifier = Modifier.align(Alignment.Center))
        Column(Modifier.align(Alignment.BottomCenter).fillMaxWidth().background(Color(0x99000000)).padding(16.dp)) {
            // The lambda returns 0 for a zero or negative duration instead of dividing by it. For
            // example, 30000 of 120000 ms gives 0.25.
            LinearProgressIndicator(
                { if (duration > 0) position.toFloat() / duration else 0f }, Modifier.fillMaxWidth(), color = Color(0xFFE50914)
            )
            Text("${clock(position)} / ${clock(duration)}", color = Color.White, fontSize = 13.sp)
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                TextButton(onSeekBack) { Text("-10s", color = Color.White) }
                // This is the only button that carries [focusRequester], so the effect above
                // always focuses play/pause.
                TextButton(onTogglePlay, Modifier.focusRequester(focusRequester)) {
                    Text(if (playing) "Pause" else "Play", color = Color.White)
                }
                TextButton(onSeekForward) { Text("+10s", color = Color.White) }
                TextButton(onSpeed) { Text("Speed", color = Color.White) }
                // The audio, subtitle and quality buttons appear only when the caller reports
                // tracks of that kind, so the row can have four to seven buttons.
                if (hasAudio) TextButton(onAudio) { Text("Audio", color = Color.White) }
                if (hasSubtitles) TextButton(onSubtitles) { Text("Subtitles", color = Color.White) }
                if (hasVideo) TextButton(onQuality) { Text("Quality", color = Color.White) }
                TextButton(onResize) { Text("Resize", color = Color.White) }
                TextButton(onOtherPlayer) { Text("Open with…", color = Color.White) }
            }
        }
    }
}

/** 83000 ms gives "1:23", 3723000 ms "1:02:03". */
private fun clock(ms: Long): String {
    // Integer division drops the milliseconds, so 59999 ms gives 59 s, shown as 0:59.
    val s = ms / 1000
    // From 3600 s on, hours are shown and the minutes wrap at 60 with zero padding. Below that the
    // minutes are not padded, so 600 s reads 10:00 and 61 s reads 1:01.
    return if (s >= 3600) "%d:%02d:%02d".format(s / 3600, s / 60 % 60, s % 60) else "%d:%02d".format(s / 60, s % 60)
}
