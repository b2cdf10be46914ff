/*
 * Moves focus to the given requester when D-pad up goes down, returning true to mark the key event
 * handled and false for every other key. Kind 0 checks the Compose event type and skips
 * auto-repeats, while any other kind checks the native ACTION_DOWN and accepts repeats.
 */
package app.live

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type

/**
 * Key handler: moves focus to [focusRequester] when D-pad up is pressed.
 */
class DpadUpKeyHandler(
    val focusRequester: FocusRequester,
    val kind: Int,
) : Function1<KeyEvent, Boolean> {
    override fun invoke(event: KeyEvent): Boolean =
        when (kind) {
            0 -> {
                // key down, first press only (no repeats)
                val keyEvent = event.nativeKeyEvent
                // When the key is held, focus moves once and each repeat returns false.
                if (event.type == KeyEventType.KeyDown && keyEvent.repeatCount == 0 &&
                    keyEvent.keyCode == android.view.KeyEvent.KEYCODE_DPAD_UP
                ) {
                    focusRequester.requestFocus()
                    true
                } else {
                    false
                }
            }

            else -> {
                // any ACTION_DOWN of D-pad up, repeats included
                val keyEvent = event.nativeKeyEvent
                // Each auto-repeat of a held key requests focus again and returns true.
                if (keyEvent.action == android.view.KeyEvent.ACTION_DOWN &&
                    keyEvent.keyCode == android.view.KeyEvent.KEYCODE_DPAD_UP
                ) {
                    focusRequester.requestFocus()
                    true
                } else {
                    false
                }
            }
        }
}
