package app.sync;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/* Pointer input handler that ignores all events. */
public final class EmptyPointerInputHandler implements PointerInputEventHandler {
    /**
     * One shared instance is used. invoke returns at once without reading any event.
     */
    public static final EmptyPointerInputHandler INSTANCE = new EmptyPointerInputHandler();

    @Override
    public final Object invoke(K0.y_2 scope, J5.c_2 continuation) {
        return F5.r_2.a;
    }
}
