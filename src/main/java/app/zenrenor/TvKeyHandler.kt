/*
 * Turns remote key events into callbacks. In list mode, Up and Down pass a direction flag and the
 * other keys trigger onBack or onSelect. Otherwise only Center and Enter count, and they are split
 * into a short press or a hold. On a hold, showAfterDelay opens isOpenState and calls onToggle;
 * jobState and isOpenState are shared with the caller, and releasing the key resets both.
 */
package app.zenrenor

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TvKeyHandler(
  private val isListMode: Boolean,
  private val onKeyDirect: (Boolean) -> Unit,
  private val onBack: () -> Unit,
  private val onSelect: () -> Unit,
  private val scope: CoroutineScope,
  private val jobState: MutableState<Job?>,
  private val isOpenState: MutableState<Boolean>,
  private val onToggle: () -> Unit,
  private val kind: Int
) : (KeyEvent) -> Boolean {

  override fun invoke(wrapper: KeyEvent): Boolean {
    val event = wrapper.nativeKeyEvent
    if (isListMode) {
      // In list mode every event is consumed, but only key-down events trigger an action.
      if (wrapper.type != KeyEventType.KeyDown) return true
      val key = Key(event.keyCode)
      return when {
        key == Key.DirectionUp -> { onKeyDirect(true); true }
        key == Key.DirectionDown -> { onKeyDirect(false); true }
        key == Key.DirectionCenter || key == Key.Enter -> { onBack(); true }
        key == Key.Back -> { onSelect(); true }
        else -> true
      }
    } else {
      // Outside list mode, any other key returns false so the event is left unconsumed.
      if (!(Key(event.keyCode) == Key.DirectionCenter || Key(event.keyCode) == Key.Enter)) return false
      val type = wrapper.type
      return when {
        type == KeyEventType.KeyDown -> {
          // Holding the key starts a delayed job; releasing it before the job fires counts as a short press
          if (event.repeatCount == 0 && jobState.value == null && !isOpenState.value) {
            // Other kinds named backgroundAction, showAfterDelay's twin: every kind launches showAfterDelay.
            jobState.value = scope.launch { showAfterDelay(onToggle, isOpenState) }
          }
          true
        }
        type == KeyEventType.KeyUp -> {
          // This is read before the reset. If the delayed job has already opened the state,
          // releasing the key only closes it and skips onBack.
          val wasOn = isOpenState.value
          jobState.value?.cancel(); jobState.value = null
          isOpenState.value = false
          if (!wasOn) onBack()
          true
        }
        else -> false
      }
    }
  }
}
