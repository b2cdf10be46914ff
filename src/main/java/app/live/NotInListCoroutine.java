package app.live;

import com.altaro.app.tv.domain.model.MediaItemModel;

public final class NotInListCoroutine extends L5.i_2 implements U5.n_2 {
    public Object scopeValue;
    public final MediaItemModel mediaItem;

    public NotInListCoroutine(MediaItemModel mediaItem, J5.c_2 completion) {
        super(2, completion);
        this.mediaItem = mediaItem;
    }

    @Override
    public final J5.c_2 create(Object value, J5.c_2 completion) {
        NotInListCoroutine coroutine = new NotInListCoroutine(mediaItem, completion);
        coroutine.scopeValue = value;
        return coroutine;
    }

    @Override // U5.n_2
    public final Object invoke(Object scope, Object completion) {
        // The scope must be a LiveUiState; it is kept in scopeValue for the check.
        return ((NotInListCoroutine) create((LiveUiState) scope, (J5.c_2)
                completion)).invokeSuspend(F5.r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        K5.a_2 coroutineSuspended = K5.a_2.COROUTINE_SUSPENDED;
        y4.C_2.K(result);
        // Returns true when the item's id is absent from favoriteIds. This is evaluated against
        // the state passed in, not a cached copy.
        return !((LiveUiState) this.scopeValue).favoriteIds.contains(mediaItem.getId());
    }
}
