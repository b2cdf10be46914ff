package app.movies.categories;

import java.util.List;

/**
 * Selects the item before index by looking up the key at index - 1.
 */
public final class NavigatePreviousItemCoroutine extends L5.SuspendLambda implements U5.Function2 {

    public final o0.s_2 itemsByKey;

    public final int index;

    public final List keys;

    public final U5.Function1 onSelected;

    public NavigatePreviousItemCoroutine(o0.s_2 itemsByKey, int index, List keys, U5.Function1 onSelected, J5.Continuation completion) {

        super(2, completion);

        this.itemsByKey = itemsByKey;

        this.index = index;

        this.keys = keys;

        this.onSelected = onSelected;
    }

    @Override
    public final J5.Continuation create(Object scope, J5.Continuation completion) {
        List keys = this.keys;
        U5.Function1 onSelected = this.onSelected;
        return new NavigatePreviousItemCoroutine(itemsByKey, index, keys, onSelected, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs the body directly and always returns Unit, discarding whatever invokeSuspend
        // returns.
        NavigatePreviousItemCoroutine coroutine = (NavigatePreviousItemCoroutine) create((o7.CoroutineScope) scope, (J5.Continuation) completion);
        F5.Unit unit = F5.Unit.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        K5.CoroutineSingletons suspendState = K5.CoroutineSingletons.COROUTINE_SUSPENDED;
        y4.C_2.K(result);
        List keys = this.keys;
        String key = MoviesScreenKt.mediaKeyAt(index - 1, keys);
        v0.w_2 item = (v0.w_2) itemsByKey.get(key);
        // When no item is stored under that key, onSelected is not called.
        if (item != null) {
            onSelected.invoke(item);
        }
        return F5.Unit.a;
    }
}
