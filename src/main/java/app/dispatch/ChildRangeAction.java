package app.dispatch;

import C.F_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import w.B0_2;

public final class ChildRangeAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int startIndex;
    public final int count;
    public final F_2 owner;

    public ChildRangeAction(F_2 owner, int startIndex, int count, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.startIndex = startIndex;
        this.count = count;
    }

    @Override
    public final Continuation create(Object p1, Continuation completion) {
        int startIndex = this.startIndex;
        int count = this.count;
        return new ChildRangeAction(owner, startIndex, count, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Runs at once; the result of invokeSuspend is discarded and Unit is always returned.
        ChildRangeAction action = (ChildRangeAction) create((B0_2) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // This value is unused; the body below always returns Unit.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed result before owner is touched.
        ResultKt.throwOnFailure(result);
        owner.k(startIndex, count);
        return Unit.INSTANCE;
    }
}
