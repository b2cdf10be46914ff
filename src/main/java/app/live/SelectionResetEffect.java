/*
 * A coroutine block that brings the stored selection in line with query. When query is non-null
 * and differs from selectedId, it clears listState, stores query in selectedId and sets
 * selectedItem to null. A null query, or one equal to the current selectedId, leaves all three
 * holders unchanged. create copies the four captured values into a fresh instance, and invoke runs
 * that copy's body directly.
 */
package app.live;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine (SuspendLambda) converted to a Java class.
 */
public final class SelectionResetEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String query;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap listState;
    public final MutableState selectedId;
    public final MutableState selectedItem;

    public SelectionResetEffect(String s, androidx.compose.runtime.snapshots.SnapshotStateMap list, MutableState as, MutableState as1, Continuation continuation) {
        super(2, continuation);
        this.query = s;
        this.listState = list;
        this.selectedId = as;
        this.selectedItem = as1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState selected = selectedId;
        MutableState item = this.selectedItem;
        return new SelectionResetEffect(query, listState, selected, item, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SelectionResetEffect effect = (SelectionResetEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        y4.C_2.K(obj);
        String query = this.query;
        if (query != null) {
            MutableState selected = selectedId;
            // equals is called on the non-null query, so a null selectedId counts as different and
            // triggers the reset. Example: query "sports" with selectedId null clears the map and
            // sets selectedId to "sports"; a second run with the same query then changes nothing.
            if (!query.equals((String) selected.getValue())) {
                listState.clear();
                selected.setValue(query);
                selectedItem.setValue(null);
            }
        }
        return Unit.INSTANCE;
    }
}
