package app.platform

import androidx.compose.ui.platform.SoftwareKeyboardController

/** The software keyboard as CategoryCallback's search action (case 1) hides it before the channel search runs. */
class DisposableCallback(private val keyboard: SoftwareKeyboardController?) : DisposableOwner {
    override fun dismiss() {
        keyboard?.hide()
    }
}
