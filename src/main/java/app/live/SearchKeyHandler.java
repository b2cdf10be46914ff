/*
 * Handles key events for the search field. When j3.a_2.v accepts the event, the key code is
 * compared with three I0.a_2 constants, and the first match acts. One calls
 * ComposeComponents.scrollToCategory with the query or defaultTitle. One moves focus to clearState
 * when resetOnBack is set. One moves focus to backState when mode is 0.
 */
package app.live;

import android.view.KeyEvent;

import java.util.List;

import app.layout.ComposeComponents;

public final class SearchKeyHandler implements kotlin.jvm.functions.Function1 {
    public final String defaultTitle;
    public final boolean resetOnBack;
    public final androidx.compose.ui.focus.FocusRequester clearState;
    /**
     * With any mode other than 0, the I0.a_2.d key is left unhandled and invoke returns false.
     */
    public final int mode;
    public final androidx.compose.ui.focus.FocusRequester backState;
    public final androidx.compose.runtime.MutableState queryValue;
    public final List items;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap onSearch;
    public final androidx.compose.runtime.MutableState searchState;

    public SearchKeyHandler(
            String defaultTitle,
            boolean resetOnBack,
            androidx.compose.ui.focus.FocusRequester clearState,
            int mode,
            androidx.compose.ui.focus.FocusRequester backState,
            androidx.compose.runtime.MutableState queryValue,
            List items,
            androidx.compose.runtime.snapshots.SnapshotStateMap onSearch,
            androidx.compose.runtime.MutableState searchState) {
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
        // Rejected events skip every branch and yield false.
        boolean isKeyEvent = j3.a_2.v(keyEvent, "event", keyEvent, 2);

        boolean handled = false;

        if (isKeyEvent) {
            long keyCode = I0.c_2.a(keyEvent.getKeyCode());
            if (I0.a_2.a(keyCode, I0.a_2.f)) {
                androidx.compose.runtime.MutableState queryValue = this.queryValue;
                String value = (String) queryValue.getValue();
                // A null query falls back to defaultTitle; any non-null value is passed as is.
                String text = value == null ? defaultTitle : value;
                androidx.compose.runtime.MutableState searchState = this.searchState;
                ComposeComponents.scrollToCategory(items, onSearch,
                        searchState, queryValue, text);
                handled = true;
            } else if (I0.a_2.a(keyCode, I0.a_2.g)) {
                // The I0.a_2.g key is consumed even when resetOnBack is false, and focus then
                // stays where it is.
                if (resetOnBack) {
                    v0.w_2.a(clearState);
                }
                handled = true;
            } else if (I0.a_2.a(keyCode, I0.a_2.d)) {
                if (mode == 0) {
                    v0.w_2.a(backState);
                    handled = true;
                }
            }
        }
        return handled;
    }
}
