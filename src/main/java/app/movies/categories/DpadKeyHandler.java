/*
 * Handles key events for a grid of items and returns true when it consumes the event. Only events
 * accepted by j3.a_2.v are examined. One key code calls v0.w_2.a on item. Another launches a
 * LoadItemsSuspend in scope that works on items, navigator, stateHolder, itemsByKey and
 * fallbackHandler. Every other key returns false and is left unconsumed.
 */
package app.movies.categories;

import android.view.KeyEvent;

import java.util.Collection;
import java.util.List;

public final class DpadKeyHandler implements kotlin.jvm.functions.Function1 {

    public final androidx.compose.ui.focus.FocusRequester item;

    public final List items;

    public final kotlinx.coroutines.CoroutineScope scope;

    public final androidx.compose.foundation.lazy.grid.LazyGridState navigator;

    public final c0.c0_2 stateHolder;

    public final androidx.compose.runtime.snapshots.SnapshotStateMap itemsByKey;

    public final kotlin.jvm.functions.Function1 fallbackHandler;

    public DpadKeyHandler(androidx.compose.ui.focus.FocusRequester item, List items, kotlinx.coroutines.CoroutineScope scope, androidx.compose.foundation.lazy.grid.LazyGridState navigator, c0.c0_2 stateHolder, androidx.compose.runtime.snapshots.SnapshotStateMap itemsByKey, kotlin.jvm.functions.Function1 fallbackHandler) {

        this.item = item;

        this.items = items;

        this.scope = scope;

        this.navigator = navigator;

        this.stateHolder = stateHolder;

        this.itemsByKey = itemsByKey;

        this.fallbackHandler = fallbackHandler;
    }

    @Override
    public Object invoke(Object value) {
        // The argument must be an I0.b_2, whose field a carries the platform KeyEvent.
        KeyEvent keyEvent = ((I0.b_2) value).a;
        boolean isKeyPressed = j3.a_2.v(keyEvent, "event", keyEvent, 2);
        boolean consumed = false;
        if (isKeyPressed) {
            long keyCode = I0.c_2.a(keyEvent.getKeyCode());
            if (I0.a_2.a(keyCode, I0.a_2.f)) {
                v0.w_2.a(item);
                consumed = true;
            } else if (I0.a_2.a(keyCode, I0.a_2.e)) {
                List items = this.items;
                // With an empty list nothing is launched, yet the event is still reported as
                // consumed.
                if (!((Collection) items).isEmpty()) {
                    kotlin.jvm.functions.Function1 fallback = fallbackHandler;

                    androidx.compose.foundation.lazy.grid.LazyGridState navigator = this.navigator;

                    c0.c0_2 stateHolder = this.stateHolder;

                    androidx.compose.runtime.snapshots.SnapshotStateMap itemsByKey = this.itemsByKey;

                    LoadItemsSuspend loadItems = new LoadItemsSuspend(items, navigator, stateHolder, itemsByKey, fallback);
                    kotlinx.coroutines.CoroutineScope scope = this.scope;
                    // The launched block ignores its scope argument and only forwards the
                    // continuation to loadItems.
                    kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> loadItems.invoke((kotlin.coroutines.Continuation) c));
                }
                consumed = true;
            }
        }
        return consumed;
    }
}
