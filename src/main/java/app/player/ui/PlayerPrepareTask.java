/*
 * Runs a coroutine body on each invoke: it creates a fresh instance, calls invokeSuspend on it
 * directly and returns Unit without awaiting anything. The body calls v0.w_2.a with the
 * FocusRequester and then sets loadingState to true, the value PlayerOverlayContent reads for its
 * first action row.
 */
package app.player.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PlayerPrepareTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FocusRequester viewModel;
    public final MutableState loadingState;
    public PlayerPrepareTask(final FocusRequester viewModel, final MutableState loadingState, final Continuation continuation)
    {
        super(2, continuation);
        this.viewModel = viewModel;
        this.loadingState = loadingState;
    }
    /**
     * The casts throw ClassCastException unless the arguments are a CoroutineScope and a
     * Continuation. The body runs on the instance returned by create, not on this one.
     */
    @Override
    public final Object invoke (Object scope, Object continuation) {
        final PlayerPrepareTask task = (PlayerPrepareTask) this.create((CoroutineScope) scope, (Continuation) continuation);
        final Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }
    @Override
    public final Continuation create (Object value, Continuation continuation)
    {
        return new PlayerPrepareTask(this.viewModel, this.loadingState, continuation);
    }
    @Override
    public final Object invokeSuspend (Object result)
    {
        final CoroutineSingletons suspended;
        // Runs before the try block, so anything it throws skips both the focus call and the state
        // update.
        y4.C_2.K(result);
        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failing focus request is ignored; the state is set regardless
        try
        {
            v0.w_2.a(this.viewModel);
        }
        catch (Exception ignored)
        {
        }
        final Boolean loaded = Boolean.TRUE;
        final MutableState state = this.loadingState;
        state.setValue(loaded);
        return Unit.INSTANCE;
    }
}
