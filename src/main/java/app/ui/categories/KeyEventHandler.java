/*
 * Key listener for Compose key events. It unwraps the platform KeyEvent and returns true when it
 * consumes the key. kind picks one of two behaviours. Kind 0 routes keys to one of two Function0
 * callbacks. Any other kind passes D-pad arrows to handlerTarget and latches a MutableState on
 * center or Enter. handlerTarget and handlerState are typed Object because their types differ by
 * kind.
 */
package app.ui.categories;

import android.view.KeyEvent;

import androidx.compose.runtime.MutableState;

public final class KeyEventHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final boolean acceptEnter;
    public final Object handlerTarget;
    public final Object handlerState;

    /**
     * The arguments come in the order kind, handlerTarget, handlerState, acceptEnter, not in field
     * order.
     */
    public KeyEventHandler(int i2, Object obj, Object obj2, boolean z2) {
        this.kind = i2;
        this.acceptEnter = z2;
        this.handlerTarget = obj;
        this.handlerState = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent keyEvent = ((I0.b_2) obj).a;
        boolean handled = false;
        switch (kind) {
            case 0:
                if (!j3.a_2.v(keyEvent, "it", keyEvent, 2)) {
                    return Boolean.FALSE;
                }
                long key = I0.c_2.a(keyEvent.getKeyCode());
                // A key equal to I0.a_2.f goes to handlerTarget only when acceptEnter is set. Keys
                // equal to I0.a_2.h or I0.a_2.r go to handlerState whatever acceptEnter is, and
                // any other key returns false.
                if (!I0.a_2.a(key, I0.a_2.f)) {
                    if (I0.a_2.a(key, I0.a_2.h) || I0.a_2.a(key, I0.a_2.r)) {
                        ((kotlin.jvm.functions.Function0) handlerState).invoke();
                        handled = true;
                    }
                    return Boolean.valueOf(handled);
                }
                if (this.acceptEnter) {
                    ((kotlin.jvm.functions.Function0) handlerTarget).invoke();
                    handled = true;
                }
                return Boolean.valueOf(handled);
            default:
                if (!j3.a_2.v(keyEvent, "event", keyEvent, 2)) {
                    return Boolean.FALSE;
                }
                int keyCode = keyEvent.getKeyCode();
                // Android key codes 19 to 22 are D-pad up, down, left and right, passed to h as 5,
                // 6, 3 and 4. Code 23 is D-pad center and 66 is Enter.
                switch (keyCode) {
                    case 19:
                        ((v0.n_2) handlerTarget).h(5, true);
                        break;
                    case 20:
                        ((v0.n_2) handlerTarget).h(6, true);
                        break;
                    case 21:
                        ((v0.n_2) handlerTarget).h(3, true);
                        break;
                    case 22:
                        ((v0.n_2) handlerTarget).h(4, true);
                        break;
                    case 23:
                    case 66:
                        if (this.acceptEnter) {
                            MutableState mutableStateIsPressed = (MutableState) handlerState;
                            // The pressed flag is set only on a change from false to true. A press
                            // that arrives while the flag is already true returns false, so the
                            // event is reported as unconsumed.
                            if (!((Boolean) mutableStateIsPressed.getValue()).booleanValue()) {
                                mutableStateIsPressed.setValue(Boolean.TRUE);
                                break;
                            } else {
                                return Boolean.FALSE;
                            }
                        } else {
                            return Boolean.FALSE;
                        }
                    default:
                        return Boolean.FALSE;
                }
                return Boolean.TRUE;
        }
    }
}
