/*
 * Advances a shared selection index every 10 seconds and wraps at the end of the list; with zero
 * or one item it returns at once.
 */
package app.live

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

class ChannelRotationJob(
    items: List<*>,
    selectionState: MutableIntState
) {
    public final val `$items`: List<*>;
    public final val `$selectionState`: MutableIntState;

    init {
        this.`$items` = items;
        this.`$selectionState` = selectionState;
    }

    public open suspend operator fun invoke() {
        if (`$items`.size <= 1) {
            return;
        }
        delay(10000);
        while (true) {
            // With 3 items, index 2 becomes 0.
            `$selectionState`.intValue = (`$selectionState`.intValue + 1) % `$items`.size;
            delay(10000);
        }
    }
}
