/*
 * Key filter for the tab at position $i in $tabs, returning true when it consumes the key.
 */
package app.ui.categories;

import android.view.KeyEvent;

import java.util.List;

public final class TabKeyFilter implements kotlin.jvm.functions.Function1 {
    public final java.util.Map tabs;
    public final int $i;
    public final List $tabs;

    public TabKeyFilter(int i2, List list, java.util.Map focusRequester) {
        this.tabs = focusRequester;
        this.$i = i2;
        this.$tabs = list;
    }

    @Override
    public Object invoke(Object obj) {
        KeyEvent keyEvent = ((I0.b_2) obj).a;
        boolean handled = false;
        if (j3.a_2.v(keyEvent, "it", keyEvent, 2)) {
            // A key equal to I0.a_2.f passes the "live" entry of tabs to v0.w_2.a when that entry
            // exists, and is consumed even when it is absent. I0.a_2.e is consumed only on the
            // last tab, for example $i 2 of three tabs, and never for an empty list, where size
            // minus one is -1.
            if (I0.a_2.a(I0.c_2.a(keyEvent.getKeyCode()), I0.a_2.f)) {
                androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) this.tabs.get("live");
                if (focusRequester != null) {
                    v0.w_2.a(focusRequester);
                }
                handled = true;
            } else if (I0.a_2.a(I0.c_2.a(keyEvent.getKeyCode()), I0.a_2.e) && this.$i == this.$tabs.size() - 1) {
                handled = true;
            }
        }
        return Boolean.valueOf(handled);
    }
}
