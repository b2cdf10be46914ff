package app.live;

import android.view.KeyEvent;

import java.util.List;

import app.layout.ComposeComponents;

/**
 * Key handler for the search field. It returns true only when a key was consumed, so unmatched
 * keys still propagate.
 */
public final class SearchKeyHandler implements U5.k_2 {
    public final String defaultTitle;
    public final boolean resetOnBack;
    public final v0.w_2 clearState;
    public final int mode;
    public final v0.w_2 backState;
    public final c0.W queryValue;
    public final List items;
    public final o0.s_2 onSearch;
    public final c0.W searchState;

    public SearchKeyHandler(
            String defaultTitle,
            boolean resetOnBack,
            v0.w_2 clearState,
            int mode,
            v0.w_2 backState,
            c0.W queryValue,
            List items,
            o0.s_2 onSearch,
            c0.W searchState) {
        this.defaultTitle = defaultTitle;
        this.resetOnBack = resetOnBack;
        this.clearState = clearState;
        this.mode = mode;
        this.backState = backState;
        this.queryValue = queryValue;
        this.items = items;
        this.onSearch = onSearch;
        this.searchState = searchState;
    }

    @Override
    public final Object invoke(Object o) {
        KeyEvent keyEvent = ((I0.b_2) o).a;
        boolean isKeyEvent = j3.a_2.v(keyEvent, "event", keyEvent, 2);

        boolean handled = false;

        if (isKeyEvent) {
            long keyCode = I0.c_2.a(keyEvent.getKeyCode());
            if (I0.a_2.a(keyCode, I0.a_2.f)) {
                c0.W queryValue = this.queryValue;
                String value = (String) queryValue.getValue();
                // A null query falls back to defaultTitle before scrolling.
                String text = value == null ? defaultTitle : value;
                c0.W searchState = this.searchState;
                ComposeComponents.scrollToCategory(items, onSearch,
                        searchState, queryValue, text);
                handled = true;
            } else if (I0.a_2.a(keyCode, I0.a_2.g)) {
                // The key is consumed even when resetOnBack is false.
                if (resetOnBack) {
                    v0.w_2.a(clearState);
                }
                handled = true;
            } else if (I0.a_2.a(keyCode, I0.a_2.d)) {
                // Only mode 0 consumes this key. In any other mode it returns false.
                if (mode == 0) {
                    v0.w_2.a(backState);
                    handled = true;
                }
            }
        }
        return handled;
    }
}
