package app.player.actions

import c0.W

/** Closes the dialog that [state] gates (kinds 2 to 5: audio, subtitles, exit, video quality). */
class DismissAction(val state: W, val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
