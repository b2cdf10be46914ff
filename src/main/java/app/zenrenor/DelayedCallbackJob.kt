/*
 * Shows the software keyboard after a 200 ms delay, only when enabled is true and there are
 * changes; a null controller does nothing.
 */
package app.zenrenor

import kotlinx.coroutines.delay

internal suspend fun runDelayedCallback(
    onComplete: androidx.compose.ui.platform.SoftwareKeyboardController?,
    enabled: androidx.compose.runtime.MutableState<Boolean>,
    hasChanges: Boolean
) {
    if (enabled.value && hasChanges) {
        delay(200L)
        onComplete?.let { it.show() }
    }
}
