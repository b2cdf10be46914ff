/*
 * A coroutine block whose body runs y4.C_2.K on the incoming value and then calls h(0) on the
 * captured c0.c0_2 instance, finishing with Unit. create makes a fresh copy bound to a new
 * continuation, and invoke builds that copy and runs its body directly.
 */
package app.live;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine (SuspendLambda) converted to a Java class.
 */
public final class ScrollToTopEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final c0.c0_2 pagerState;

    public ScrollToTopEffect(c0.c0_2 counterstate, Continuation continuation) {
        super(2, continuation);
        this.pagerState = counterstate;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScrollToTopEffect(pagerState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke works on a new instance from create: pagerState is shared between runs, but
        // no other state carries over.
        ScrollToTopEffect effect = (ScrollToTopEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        y4.C_2.K(obj);
        pagerState.h(0);
        return Unit.INSTANCE;
    }
}
