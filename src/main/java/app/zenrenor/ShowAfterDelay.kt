/*
 * Waits 700 ms, sets the visible flag, then runs the callback; cancelling the call first skips
 * both.
 */
package app.zenrenor

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun showAfterDelay(onComplete: () -> Unit, visibleState: MutableState<Boolean>) {
  delay(700)
  visibleState.value = true
  onComplete()
}
