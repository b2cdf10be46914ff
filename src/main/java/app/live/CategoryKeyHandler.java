/*
 * Handles key events for a category row. When j3.a_2.v accepts the event, its key code is matched
 * against three I0.a_2 constants and the first match acts: it moves focus through v0.w_2.a,
 * reports the category id to onItemClick, or starts ComposeComponents.launchCoroutine with the
 * list, scroll and selection state given at construction. The returned Boolean tells the caller
 * whether the event was consumed.
 */
package app.live;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import android.view.KeyEvent;

import com.altaro.app.tv.domain.model.CategoryItemModel;

import java.util.List;

import app.layout.ComposeComponents;

public final class CategoryKeyHandler implements Function1 {
    /**
     * Only the value 0 lets the I0.a_2.d key act; for any other mode that key is left unhandled
     * and invoke returns false.
     */
    public final int mode;
    public final FocusRequester refreshState;
    public final Function1 onItemClick;
    public final CategoryItemModel categoryItem;

    public final CoroutineScope scope;
    public final List items;
    public final LazyListState lazyListState;
    public final FocusRequester scrollState;
    public final MutableState selectedItem;
    public final MutableState itemState;
    public final SnapshotStateMap onSelect;

    public CategoryKeyHandler(
            int mode,
            FocusRequester refreshState,
            Function1 onItemClick,
            CategoryItemModel categoryItem,

            CoroutineScope scope,
            List items,
            LazyListState lazyListState,
            FocusRequester scrollState,
            MutableState selectedItem,
            MutableState itemState,
            SnapshotStateMap onSelect) {
        this.mode = mode;
        this.refreshState = refreshState;
        this.onItemClick = onItemClick;
        this.categoryItem = categoryItem;

        this.scope = scope;
        this.items = items;
        this.lazyListState = lazyListState;
        this.scrollState = scrollState;
        this.selectedItem = selectedItem;
        this.itemState = itemState;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object o) {
        KeyEvent keyEvent = ((I0.b_2) o).a;
        // Events this check rejects skip every branch below, so invoke returns false.
        boolean isKeyEvent = j3.a_2.v(keyEvent, "event", keyEvent, 2);
        boolean handled = false;
        if (isKeyEvent) {
            // The raw key code is converted with I0.c_2.a so it can be compared with the I0.a_2
            // constants through I0.a_2.a.
            long keyCode = I0.c_2.a(keyEvent.getKeyCode());
            if (I0.a_2.a(keyCode, I0.a_2.d)) {
                if (mode == 0) {
                    v0.w_2.a(refreshState);
                    handled = true;
                }
            } else if (I0.a_2.a(keyCode, I0.a_2.h) ||
                    I0.a_2.a(keyCode, I0.a_2.r)) {
                // Either the I0.a_2.h or the I0.a_2.r key sends the bound category's id to
                // onItemClick.
                String id = categoryItem.getId();
                onItemClick.invoke(id);
                handled = true;
            } else if (I0.a_2.a(keyCode, I0.a_2.g)) {
                MutableState selectedItem = this.selectedItem;
                SnapshotStateMap onSelect = this.onSelect;
                // The false and 384 arguments are fixed. MediaKeyEventHandler makes the same call
                // with the same constants.
                ComposeComponents.launchCoroutine(scope, this.items, lazyListState,
                        scrollState, selectedItem, itemState, onSelect, false, 384);
                handled = true;
            }
        }
        return handled;
    }
}
