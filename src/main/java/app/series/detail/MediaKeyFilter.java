/*
 * Stateless predicate over key events: it is true only when j3.a_2.v(event, "event", event, 2)
 * holds and the key code maps to one of six I0.a_2 constants (d, e, f, g, h, r); every other event
 * gives false.
 */
package app.series.detail;

import android.view.KeyEvent;

public final class MediaKeyFilter implements kotlin.jvm.functions.Function1 {
    public static final MediaKeyFilter INSTANCE = new MediaKeyFilter();

    @Override
    public final Object invoke(Object keyEventWrapper) {
        KeyEvent event = ((I0.b_2) keyEventWrapper).a;
        boolean isKeyDown = j3.a_2.v(event, "event", event, 2);
        boolean z = false;
        if (isKeyDown) {
            long key = I0.c_2.a(event.getKeyCode());
            if (I0.a_2.a(key, I0.a_2.d) || I0.a_2.a(key, I0.a_2.e) || I0.a_2.a(key, I0.a_2.f) || I0.a_2.a(key, I0.a_2.g) || I0.a_2.a(key, I0.a_2.h) || I0.a_2.a(key, I0.a_2.r)) {
                z = true;
            }
        }
        return z;
    }
}
