package app.live;

import android.view.KeyEvent;

import com.altaro.app.tv.domain.model.CategoryItemModel;

import java.util.List;

import app.layout.ComposeComponents;

/**
 * Key handler for one category row. It returns true only when a key was consumed.
 */
public final class CategoryKeyHandler implements U5.k_2 {
    public final int mode;
    public final v0.w_2 refreshState;
    public final U5.k_2 onItemClick;
    public final CategoryItemModel categoryItem;

    public final o7.z_2 scope;
    public final List items;
    public final C.F_2 lazyListState;
    public final v0.w_2 scrollState;
    public final c0.W selectedItem;
    public final c0.W itemState;
    public final o0.s_2 onSelect;

    public CategoryKeyHandler(
            int mode,
            v0.w_2 refreshState,
            U5.k_2 onItemClick,
            CategoryItemModel categoryItem,

            o7.z_2 scope,
            List items,
            C.F_2 lazyListState,
            v0.w_2 scrollState,
            c0.W selectedItem,
            c0.W itemState,
            o0.s_2 onSelect) {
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
        boolean isKeyEvent = j3.a_2.v(keyEvent, "event", keyEvent, 2);
        boolean handled = false;
        if (isKeyEvent) {
            long keyCode = I0.c_2.a(keyEvent.getKeyCode());
            if (I0.a_2.a(keyCode, I0.a_2.d)) {
                // When mode is not 0, this key is left unhandled and returns false.
                if (mode == 0) {
                    v0.w_2.a(refreshState);
                    handled = true;
                }
            } else if (I0.a_2.a(keyCode, I0.a_2.h) ||
                    I0.a_2.a(keyCode, I0.a_2.r)) {
                // Both key codes h and r call onItemClick with the category id. getId() is read at
                // key time, not captured at construction.
                String id = categoryItem.getId();
                onItemClick.invoke(id);
                handled = true;
            } else if (I0.a_2.a(keyCode, I0.a_2.g)) {
                c0.W selectedItem = this.selectedItem;
                o0.s_2 onSelect = this.onSelect;
                // This call uses the same arguments as the matching call in MediaKeyEventHandler;
                // keep them in step.
                ComposeComponents.launchCoroutine(scope, this.items, lazyListState,
                        scrollState, selectedItem, itemState, onSelect, false, 384);
                handled = true;
            }
        }
        return handled;
    }
}
