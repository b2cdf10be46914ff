package app.player.ui

import c0.W

/** Kinds 6 to 8: shows the dialog that [state] gates (audio, subtitles, video quality). */
class StateToggleAction(val state: W, val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}
