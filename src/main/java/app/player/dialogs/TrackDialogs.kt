package app.player.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.player.ui.MediaLabelContent
import app.player.ui.PlayerOverlayContent
import app.player.ui.TrackSelectionInfo
import c0.compose
import c0.q_2

/** The player's dialogs: a track list (video quality, audio, subtitles) and the exit confirmation. */
object TrackDialogs {
    /**
     * [options] are the tracks, [selectedIndex] the selected one (-1: none); the first row is [autoLabel] when [showAuto],
     * marked when no track is selected and [autoWhenNone]. Rows are wider in [fullscreen].
     */
    @JvmStatic
    fun TrackSelectionDialog(
        title: String, options: List<*>, selectedIndex: Int, fullscreen: Boolean, onDismiss: () -> Any?, showAuto: Boolean,
        autoLabel: String, autoWhenNone: Boolean, onAuto: () -> Any?, onSelect: (Any?) -> Any?, composer: q_2, changed: Int,
        defaults: Int
    ) = composer.compose {
        Dialog({ onDismiss() }) {
            Column(Modifier.widthIn(max = if (fullscreen) 520.dp else 400.dp).background(Color(0xFF1E1E1E)).padding(16.dp)) {
                Text(title, color = Color.White, fontSize = 18.sp, modifier = Modifier.padding(bottom = 8.dp))
                LazyColumn {
                    if (showAuto) item { TrackRow(autoLabel, autoWhenNone && selectedIndex == -1, fullscreen) { onAuto() } }
                    items(options.size) { i ->
                        val option = options[i] as TrackSelectionInfo
                        TrackRow(option.label, i == selectedIndex, fullscreen) { onSelect(option) }
                    }
                }
            }
        }
    }

    /** A track's row: the first commit's option label (MediaLabelContent kind 0: the label, a check when selected), dark on white while focused. */
    @Composable
    private fun TrackRow(label: String, selected: Boolean, fullscreen: Boolean, onClick: () -> Unit) {
        val focused = remember { mutableStateOf<Any?>(false) }
        Box(
            Modifier.fillMaxWidth().background(if (focused.value == true) Color.White else Color.Transparent)
                .onFocusChanged { focused.value = it.isFocused }.clickable(onClick = onClick).padding(vertical = 10.dp)
        ) { MediaLabelContent(fullscreen, selected, label, focused).invoke(q_2.wrap(currentComposer), 0) }
    }

    /** Asks before leaving the player, in the app's [language] ("ar", "fr", else English). */
    @JvmStatic
    fun ExitConfirmDialog(language: String, onExit: () -> Any?, onCancel: () -> Any?, composer: q_2, changed: Int) =
        composer.compose {
            val (question, exit, cancel) = when (language) {
                "ar" -> Triple("هل تريد الخروج من المشغل؟", "خروج", "إلغاء")
                "fr" -> Triple("Quitter la lecture ?", "Quitter", "Annuler")
                else -> Triple("Exit the player?", "Exit", "Cancel")
            }
            // The first commit's prompt card: Exit, then Cancel, which takes the focus; Exit takes one click.
            val exiting = remember { mutableStateOf<Any?>(false) }
            val cancelFocus = remember { FocusRequester() }
            Dialog({ onCancel() }) {
                PlayerOverlayContent(question, "", exit, { exiting.value = true; onExit() }, cancel, { onCancel() }, cancelFocus, exiting, 1)
                    .invoke(q_2.wrap(currentComposer), 0)
                LaunchedEffect(Unit) { cancelFocus.requestFocus() }
            }
        }
}
