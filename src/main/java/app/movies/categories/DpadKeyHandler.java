package app.movies.categories;

import android.view.KeyEvent;

import java.util.Collection;
import java.util.List;

/**
 * Key handler for one item. One key code acts on the item directly, and another hands the item
 * list to LoadItemsSuspend.
 */
public final class DpadKeyHandler implements U5.Function1 {

    public final v0.w_2 item;

    public final List items;

    public final o7.CoroutineScope scope;

    public final D.z_2 navigator;

    public final c0.c0_2 stateHolder;

    public final o0.s_2 itemsByKey;

    public final U5.Function1 fallbackHandler;

    public DpadKeyHandler(v0.w_2 item, List items, o7.CoroutineScope scope, D.z_2 navigator, c0.c0_2 stateHolder, o0.s_2 itemsByKey, U5.Function1 fallbackHandler) {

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
        KeyEvent keyEvent = ((I0.b_2) value).a;
        boolean isKeyPressed = j3.a_2.v(keyEvent, "event", keyEvent, 2);
        boolean consumed = false;
        // Events that fail this first check are never consumed.
        if (isKeyPressed) {
            long keyCode = I0.c_2.a(keyEvent.getKeyCode());
            if (I0.a_2.a(keyCode, I0.a_2.f)) {
                v0.w_2.a(item);
                consumed = true;
            } else if (I0.a_2.a(keyCode, I0.a_2.e)) {
                List items = this.items;
                if (!((Collection) items).isEmpty()) {
                    U5.Function1 fallback = fallbackHandler;

                    D.z_2 navigator = this.navigator;

                    c0.c0_2 stateHolder = this.stateHolder;

                    o0.s_2 itemsByKey = this.itemsByKey;

                    LoadItemsSuspend loadItems = new LoadItemsSuspend(items, navigator, stateHolder, itemsByKey, fallback, null);
                    o7.CoroutineScope scope = this.scope;
                    o7.B_2.B(scope, null, null, loadItems, 3);
                }
                consumed = true;
            }
        }
        return consumed;
    }
}
