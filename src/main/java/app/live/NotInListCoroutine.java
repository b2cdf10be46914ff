/*
 * Suspend lambda that checks whether the bound media item's id is absent from a LiveUiState's
 * favorite ids, answering in one step without suspending.
 */
package app.live;

import com.altaro.app.tv.domain.model.MediaItemModel;

public final class NotInListCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object scopeValue;
    public final MediaItemModel mediaItem;

    public NotInListCoroutine(MediaItemModel mediaItem, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.mediaItem = mediaItem;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // create carries mediaItem over to the new instance and stores the incoming state in
        // scopeValue, so each invocation tests the state it was given.
        NotInListCoroutine coroutine = new NotInListCoroutine(mediaItem, completion);
        coroutine.scopeValue = value;
        return coroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        return ((NotInListCoroutine) create((LiveUiState) scope, (kotlin.coroutines.Continuation)
                completion)).invokeSuspend(F5.r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        y4.C_2.K(result);
        // Example: favorite ids {"a","b"} and item id "c" give true, while item id "a" gives
        // false.
        return !((LiveUiState) this.scopeValue).getFavoriteIds().contains(mediaItem.getId());
    }
}
