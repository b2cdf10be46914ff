package app.movies.categories;

import java.util.Collection;
import java.util.List;

import app.layout.ListScrollUtils;

/**
 * Passes the item at the list's current position to onSelected. Falls back to fallbackItem when no
 * item is stored under that key.
 */
public final class SelectFallbackItemCoroutine extends L5.SuspendLambda implements U5.Function2 {

    public final List keys;

    public final o0.s_2 itemsByKey;

    public final v0.w_2 fallbackItem;

    public final U5.Function1 onSelected;

    public final c0.c0_2 listState;

    public SelectFallbackItemCoroutine(List keys, o0.s_2 itemsByKey, v0.w_2 fallbackItem, U5.Function1 onSelected, c0.c0_2 listState, J5.Continuation completion) {

        super(2, completion);

        this.keys = keys;

        this.itemsByKey = itemsByKey;

        this.fallbackItem = fallbackItem;

        this.onSelected = onSelected;

        this.listState = listState;
    }

    @Override
    public final J5.Continuation create(Object scope, J5.Continuation completion) {
        U5.Function1 onSelected = this.onSelected;

        c0.c0_2 listState = this.listState;

        return new SelectFallbackItemCoroutine(keys, itemsByKey, fallbackItem, onSelected, listState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        SelectFallbackItemCoroutine coroutine = (SelectFallbackItemCoroutine) create((o7.CoroutineScope) scope, (J5.Continuation) completion);
        F5.Unit unit = F5.Unit.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        K5.CoroutineSingletons suspendState = K5.CoroutineSingletons.COROUTINE_SUSPENDED;
        y4.C_2.K(result);
        x0.C_2 gradient = MoviesScreenKt.accentGradient;

        int current = listState.g();
        List keys = this.keys;
        // The current position goes through clampIndex, with a bound taken from keys, before it is
        // used as an index into keys.
        int firstVisibleItemIndex = ListScrollUtils.clampIndex(current, G5.p_2.Q((Collection) keys));

        String rin = MoviesScreenKt.mediaKeyAt(firstVisibleItemIndex, keys);
        v0.w_2 usingIndex = (v0.w_2) itemsByKey.get(rin);
        // onSelected is called exactly once either way: with the looked-up item, or with
        // fallbackItem on a miss.
        if (usingIndex == null) {
            usingIndex = fallbackItem;
        }

        onSelected.invoke(usingIndex);
        return F5.Unit.a;
    }
}
