package app.live;

import android.view.KeyEvent;

import java.util.List;

import app.layout.ComposeComponents;

/**
 * Key handler for the list screen. It returns true only when the key matched one of the four
 * handled codes. Any other key returns false, so other handlers still receive it.
 */
public final class MediaKeyEventHandler implements U5.k_2 {
    public final o7.z_2 scope;
    public final boolean resetOnBack;
    public final v0.w_2 queryState;
    public final String defaultTitle;
    public final c0.W isLoading;
    public final v0.w_2 refreshState;
    public final List items;
    public final C.F_2 lazyListState;
    public final v0.w_2 scrollState;
    public final c0.W selectedItem;
    public final c0.W itemState;
    public final o0.s_2 onSelect;
    public final c0.W queryValue;
    public final List searchItems;
    public final o0.s_2 onSearch;
    public final c0.W searchState;

    public MediaKeyEventHandler(o7.z_2 scope,
                                boolean resetOnBack,
                                v0.w_2 queryState,
                                String defaultTitle,
                                c0.W isLoading,
                                v0.w_2 refreshState,
                                List items,
                                C.F_2 lazyListState,
                                v0.w_2 scrollState,
                                c0.W selectedItem,
                                c0.W itemState,
                                o0.s_2 onSelect,
                                c0.W queryValue,
                                List searchItems,
                                o0.s_2 onSearch,
                                c0.W searchState) {
        this.scope = scope;
        this.resetOnBack = resetOnBack;
        this.queryState = queryState;
        this.defaultTitle = defaultTitle;
        this.isLoading = isLoading;
        this.refreshState = refreshState;
        this.items = items;
        this.lazyListState = lazyListState;
        this.scrollState = scrollState;
        this.selectedItem = selectedItem;
        this.itemState = itemState;
        this.onSelect = onSelect;
        this.queryValue = queryValue;
        this.searchItems = searchItems;
        this.onSearch = onSearch;
        this.searchState = searchState;
    }

    @Override // U5.k_2
    public final Object invoke(Object o) {
        KeyEvent keyEvent = ((I0.b_2) o).a;
        // Events that fail this check are never handled, whatever their key code.
        boolean isKeyEvent = j3.a_2.v(keyEvent, "event", keyEvent, 2);
        boolean handled = false;
        if (isKeyEvent) {
            long keyCode = I0.c_2.a(keyEvent.getKeyCode());
            if (I0.a_2.a(keyCode, I0.a_2.h) ||
                    I0.a_2.a(keyCode, I0.a_2.r)) {
                Boolean b = Boolean.TRUE;
                // isLoading is set before the refresh update is launched in scope. The handler
                // does not wait for that update.
                isLoading.setValue(b);
                DelayedStoreUpdate update = new DelayedStoreUpdate(this.refreshState, null);
                o7.B_2.B(scope, null, null, update, 3);
                handled = true;
            } else if (I0.a_2.a(keyCode, I0.a_2.g)) {
                // The key is consumed even when resetOnBack is false, so it never reaches other
                // handlers.
                if (resetOnBack) {
                    v0.w_2.a(queryState);
                }
                handled = true;
            } else if (I0.a_2.a(keyCode, I0.a_2.e)) {
                c0.W selectedItem = this.selectedItem;
                o0.s_2 onSelect = this.onSelect;
                // These arguments (false, 384) match the launchCoroutine call in
                // CategoryKeyHandler; keep the two in step.
                ComposeComponents.launchCoroutine(scope, items, lazyListState,
                        scrollState, selectedItem, itemState, onSelect, false, 384);
                handled = true;
            } else if (I0.a_2.a(keyCode, I0.a_2.f)) {
                c0.W queryValue = this.queryValue;
                String value = (String) queryValue.getValue();
                // A null query falls back to defaultTitle, so scrollToCategory gets that title
                // instead of null.
                String text = value == null ? defaultTitle : value;
                c0.W searchState = this.searchState;
                ComposeComponents.scrollToCategory(searchItems, onSearch,
                        searchState, queryValue, text);
                handled = true;
            }
        }
        return handled;
    }
}
