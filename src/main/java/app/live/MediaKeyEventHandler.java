/*
 * Handles key events for the media list screen. When j3.a_2.v accepts the event, the key code is
 * matched against four I0.a_2 constants in turn, and only the first match acts. One branch marks
 * loading and launches a coroutine running delayedStoreUpdate with refreshState. One optionally
 * moves focus to queryState. One starts ComposeComponents.launchCoroutine with the list and
 * selection state. One calls ComposeComponents.scrollToCategory with the current query. A matched
 * key always counts as handled; unmatched keys return false.
 */
package app.live;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import android.view.KeyEvent;

import java.util.List;

import app.layout.ComposeComponents;

public final class MediaKeyEventHandler implements Function1 {
    public final CoroutineScope scope;
    /**
     * When false, the I0.a_2.g key is still consumed but focus does not move.
     */
    public final boolean resetOnBack;
    public final FocusRequester queryState;
    /**
     * Used as the query text whenever queryValue holds null.
     */
    public final String defaultTitle;
    public final MutableState isLoading;
    public final FocusRequester refreshState;
    public final List items;
    public final LazyListState lazyListState;
    public final FocusRequester scrollState;
    /**
     * A read-only State here, whereas CategoryKeyHandler passes a MutableState to the same
     * launchCoroutine call.
     */
    public final State selectedItem;
    public final MutableState itemState;
    public final SnapshotStateMap onSelect;
    public final MutableState queryValue;
    public final List searchItems;
    public final SnapshotStateMap onSearch;
    public final MutableState searchState;

    public MediaKeyEventHandler(CoroutineScope scope,
                                boolean resetOnBack,
                                FocusRequester queryState,
                                String defaultTitle,
                                MutableState isLoading,
                                FocusRequester refreshState,
                                List items,
                                LazyListState lazyListState,
                                FocusRequester scrollState,
                                State selectedItem,
                                MutableState itemState,
                                SnapshotStateMap onSelect,
                                MutableState queryValue,
                                List searchItems,
                                SnapshotStateMap onSearch,
                                MutableState searchState) {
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

    @Override // Function1
    public final Object invoke(Object o) {
        KeyEvent keyEvent = ((I0.b_2) o).a;
        // Rejected events fall through to return false without touching any state.
        boolean isKeyEvent = j3.a_2.v(keyEvent, "event", keyEvent, 2);
        boolean handled = false;
        if (isKeyEvent) {
            long keyCode = I0.c_2.a(keyEvent.getKeyCode());
            if (I0.a_2.a(keyCode, I0.a_2.h) ||
                    I0.a_2.a(keyCode, I0.a_2.r)) {
                Boolean b = Boolean.TRUE;
                // isLoading is set to TRUE synchronously before the coroutine starts, so the flag
                // is already set even before the delayed update has run.
                isLoading.setValue(b);
                // The launch adds EmptyCoroutineContext and starts in default mode, so the
                // coroutine runs in the scope's own context, and the handler returns without
                // waiting for it.
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        kotlinx.coroutines.CoroutineStart.DEFAULT,
                        (s, c) -> DelayedStoreUpdateKt.delayedStoreUpdate(refreshState, (kotlin.coroutines.Continuation) c));
                handled = true;
            } else if (I0.a_2.a(keyCode, I0.a_2.g)) {
                if (resetOnBack) {
                    v0.w_2.a(queryState);
                }
                handled = true;
            } else if (I0.a_2.a(keyCode, I0.a_2.e)) {
                State selectedItem = this.selectedItem;
                SnapshotStateMap onSelect = this.onSelect;
                ComposeComponents.launchCoroutine(scope, items, lazyListState,
                        scrollState, selectedItem, itemState, onSelect, false, 384);
                handled = true;
            } else if (I0.a_2.a(keyCode, I0.a_2.f)) {
                MutableState queryValue = this.queryValue;
                String value = (String) queryValue.getValue();
                // Example: with queryValue null and defaultTitle "All", the text is "All"; with
                // queryValue "Sports", it is "Sports".
                String text = value == null ? defaultTitle : value;
                MutableState searchState = this.searchState;
                ComposeComponents.scrollToCategory(searchItems, onSearch,
                        searchState, queryValue, text);
                handled = true;
            }
        }
        return handled;
    }
}
