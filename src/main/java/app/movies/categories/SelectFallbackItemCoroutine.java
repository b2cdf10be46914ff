/*
 * A coroutine body that picks a FocusRequester in a keyed list and passes it to onSelected. It
 * reads a position from listState and bounds it with ListScrollUtils.clampIndex against G5.p_2.Q
 * of keys. It then looks up the key there with MoviesStateUtilsKt.mediaKeyAt and uses fallbackItem
 * when itemsByKey has no entry.
 */
package app.movies.categories;

import java.util.Collection;
import java.util.List;

import app.layout.ListScrollUtils;

public final class SelectFallbackItemCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final List keys;

    public final androidx.compose.runtime.snapshots.SnapshotStateMap itemsByKey;

    public final androidx.compose.ui.focus.FocusRequester fallbackItem;

    public final kotlin.jvm.functions.Function1 onSelected;

    public final c0.c0_2 listState;

    public SelectFallbackItemCoroutine(List keys, androidx.compose.runtime.snapshots.SnapshotStateMap itemsByKey, androidx.compose.ui.focus.FocusRequester fallbackItem, kotlin.jvm.functions.Function1 onSelected, c0.c0_2 listState, kotlin.coroutines.Continuation completion) {

        super(2, completion);

        this.keys = keys;

        this.itemsByKey = itemsByKey;

        this.fallbackItem = fallbackItem;

        this.onSelected = onSelected;

        this.listState = listState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation completion) {
        // create passes the same keys, map, fallback, callback and listState to a new instance. A
        // relaunch therefore reads listState's value at the time it runs.
        kotlin.jvm.functions.Function1 onSelected = this.onSelected;

        c0.c0_2 listState = this.listState;

        return new SelectFallbackItemCoroutine(keys, itemsByKey, fallbackItem, onSelected, listState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        SelectFallbackItemCoroutine coroutine = (SelectFallbackItemCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = F5.Unit.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspendState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        y4.C_2.K(result);
        androidx.compose.ui.graphics.Brush gradient = MoviesStateUtilsKt.getAccentGradient();

        int current = listState.g();
        List keys = this.keys;
        // listState's value goes through clampIndex before the lookup, so mediaKeyAt receives the
        // bounded position rather than the raw one.
        int firstVisibleItemIndex = ListScrollUtils.clampIndex(current, G5.p_2.Q((Collection) keys));

        String rin = MoviesStateUtilsKt.mediaKeyAt(firstVisibleItemIndex, keys);
        androidx.compose.ui.focus.FocusRequester usingIndex = (androidx.compose.ui.focus.FocusRequester) itemsByKey.get(rin);
        // onSelected is called on every run, with either the looked-up entry or fallbackItem. It
        // gets null if both are null.
        if (usingIndex == null) {
            usingIndex = fallbackItem;
        }

        onSelected.invoke(usingIndex);
        return F5.Unit.a;
    }
}
