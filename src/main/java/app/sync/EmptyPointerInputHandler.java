/*
 * Shared through INSTANCE. invoke returns F5.r_2.a at once and reads neither the scope nor the
 * continuation, so it never suspends.
 */
package app.sync;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/* Pointer input handler that ignores all events. */
public final class EmptyPointerInputHandler implements PointerInputEventHandler {
    public static final EmptyPointerInputHandler INSTANCE = new EmptyPointerInputHandler();

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope scope, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return F5.r_2.a;
    }
}
