package app.zenrenor

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState

/**
 * The parental form's save button: with a PIN set, the current PIN must be typed first; then empty new and
 * confirmation fields remove the PIN, and a new 4-digit PIN typed twice replaces it ("parental_pin", which locked
 * channels ask for). A refusal is shown in [error], a change in [status].
 */
class SavePlaylistAction(
    private val hasPin: Boolean, private val wrongPin: String, private val invalidPin: String, private val pinSaved: String,
    private val prefs: SharedPreferences, private val pinMismatch: String, private val pinRemoved: String,
    private val pinInput: MutableState<String>, private val savedPin: MutableState<String>, private val error: MutableState<String>,
    private val newPin: MutableState<String>, private val confirmPin: MutableState<String>, private val status: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        when {
            hasPin && pinInput.value != savedPin.value -> error.value = wrongPin
            hasPin && newPin.value.isEmpty() && confirmPin.value.isEmpty() -> save("", pinRemoved)
            !newPin.value.matches(Regex("\\d{4}")) -> error.value = invalidPin
            newPin.value != confirmPin.value -> error.value = pinMismatch
            else -> save(newPin.value, pinSaved)
        }
    }

    private fun save(pin: String, message: String) {
        prefs.edit().putString("parental_pin", pin).apply()
        savedPin.value = pin
        listOf(pinInput, newPin, confirmPin).forEach { it.value = "" }
        status.value = message
    }
}
