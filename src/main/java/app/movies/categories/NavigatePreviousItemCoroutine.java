/*
 * A coroutine body that moves the selection one step back in a keyed list. invokeSuspend gets the
 * key at index - 1 through MoviesStateUtilsKt.mediaKeyAt, looks up its FocusRequester in
 * itemsByKey and passes it to onSelected. invoke creates a fresh copy, runs it and returns Unit.
 */
package app.movies.categories;

import java.util.List;

public final class NavigatePreviousItemCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final androidx.compose.runtime.snapshots.SnapshotStateMap itemsByKey;

    public final int index;

    public final List keys;

    public final kotlin.jvm.functions.Function1 onSelected;

    public NavigatePreviousItemCoroutine(androidx.compose.runtime.snapshots.SnapshotStateMap itemsByKey, int index, List keys, kotlin.jvm.functions.Function1 onSelected, kotlin.coroutines.Continuation completion) {

        super(2, completion);

        this.itemsByKey = itemsByKey;

        this.index = index;

        this.keys = keys;

        this.onSelected = onSelected;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation completion) {
        List keys = this.keys;
        kotlin.jvm.functions.Function1 onSelected = this.onSelected;
        return new NavigatePreviousItemCoroutine(itemsByKey, index, keys, onSelected, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        NavigatePreviousItemCoroutine coroutine = (NavigatePreviousItemCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = F5.Unit.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspendState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        y4.C_2.K(result);
        List keys = this.keys;
        // Example: index 4 looks up the key at position 3. With index 0 the helper is asked for
        // position -1.
        String key = MoviesStateUtilsKt.mediaKeyAt(index - 1, keys);
        androidx.compose.ui.focus.FocusRequester item = (androidx.compose.ui.focus.FocusRequester) itemsByKey.get(key);
        // If the key has no entry, onSelected is not called at all and the current selection is
        // left unchanged.
        if (item != null) {
            onSelected.invoke(item);
        }
        return F5.Unit.a;
    }
}
