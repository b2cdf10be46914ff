/*
 * A key-event callback built with a list, a state holding a list, an int counter state, a
 * coroutine scope and a LazyGridState. On a qualifying event it derives an index from the counter
 * and hands a job object, together with the scope, to o7.B_2.B. The kind field picks the job type:
 * 0 builds an IndexedTaskCoroutine and any other value builds a RetryItemJob, and both get the
 * grid state, the index and the plain list.
 */
package app.zenrenor;

import android.view.KeyEvent;

import java.util.List;

// Handles key presses on the list: on a matching key it launches a job for the item at the current index.
public final class ListKeyHandler implements kotlin.jvm.functions.Function1 {

    public final List itemsState;
    public final androidx.compose.runtime.MutableState items;
    public final androidx.compose.runtime.MutableIntState scrollState;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.foundation.lazy.grid.LazyGridState navigator;
    public final int kind;

    public ListKeyHandler(List list, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableIntState counterState,
                          androidx.compose.foundation.lazy.grid.LazyGridState navigator, int kind) {
        this.kind = kind;
        this.items = mutableState;
        this.scope = coroutineScope;
        this.itemsState = list;
        this.scrollState = counterState;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to I0.b_2 and its field a is read as the Android KeyEvent, so an
        // argument of any other type throws ClassCastException.
        KeyEvent keyEvent = ((I0.b_2) obj).a;
        switch (kind) {
            case 0:
                {
                    // The result is false unless j3.a_2.v passes for the event and the key code,
                    // converted by I0.c_2.a, matches I0.a_2.e, f or g under I0.a_2.a.
                    if (!j3.a_2.v(keyEvent, "event", keyEvent, 2) || (!I0.a_2.a(I0.c_2.a(keyEvent.getKeyCode()), I0.a_2.e) && !I0.a_2.a(I0.c_2.a(keyEvent.getKeyCode()), I0.a_2.f) && !I0.a_2.a(I0.c_2.a(keyEvent.getKeyCode()), I0.a_2.g))) {
                        return Boolean.FALSE;
                    }
                    List list2 = (List) this.items.getValue();
                    // Emptiness is tested on the state's list, but the index bounds below come
                    // from itemsState, which is a separate list.
                    if (list2 == null || list2.isEmpty()) {
                        return Boolean.FALSE;
                    }
                    // The counter value goes to V.c_2.g0 with the bounds 0 and itemsState.size() -
                    // 1, so a list of 5 items gives the bounds 0 and 4.
                    int index = V.c_2.g0(this.scrollState.getIntValue(), 0, this.itemsState.size() - 1);
                    List dataProvider = this.itemsState;
                    o7.B_2.B(this.scope, null, null, new IndexedTaskCoroutine(this.navigator, index, dataProvider, null), 3);
                    return Boolean.TRUE;
                }
            default:
                {
                    if (!j3.a_2.v(keyEvent, "event", keyEvent, 2) || (!I0.a_2.a(I0.c_2.a(keyEvent.getKeyCode()), I0.a_2.e) && !I0.a_2.a(I0.c_2.a(keyEvent.getKeyCode()), I0.a_2.f) && !I0.a_2.a(I0.c_2.a(keyEvent.getKeyCode()), I0.a_2.g))) {
                        return Boolean.FALSE;
                    }
                    List list = (List) this.items.getValue();
                    if (list == null || list.isEmpty()) {
                        return Boolean.FALSE;
                    }
                    int index = V.c_2.g0(this.scrollState.getIntValue(), 0, this.itemsState.size() - 1);
                    List dataProvider = this.itemsState;
                    // This differs from kind 0 only in handing over a RetryItemJob instead of an
                    // IndexedTaskCoroutine.
                    o7.B_2.B(this.scope, null, null, new RetryItemJob(this.navigator, index, dataProvider, null), 3);
                    return Boolean.TRUE;
                }
        }
    }
}
