package app.zenrenor;

import F5.Unit;
import J5.Continuation;
import K5.CoroutineSingletons;
import L5.SuspendLambda;
import U5.Function2;
import com.altaro.app.tv.ui.settings.VodCustomizationViewModel;

/**
 * Coroutine body that resets part of the VOD customization UI state. It never suspends and always
 * returns Unit.
 */
public final class VodCustomizationResetContinuation extends SuspendLambda implements Function2 {
    public final VodCustomizationViewModel viewModel;

    public VodCustomizationResetContinuation(VodCustomizationViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new VodCustomizationResetContinuation(this.viewModel, continuation);
    }

    @Override // U5.Function2
    public final Object invoke(Object scope, Object completion) {
        return ((VodCustomizationResetContinuation) create((o7.z_2) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object value;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        y4.C_2.K(result);
        // The last argument to copy$default picks which fields keep their current values. Only the
        // other fields take the false and null arguments, so changing the mask changes what gets
        // reset.
        r7.Z_2 mutableStateFlow = this.viewModel.mutableUiState;
        // Retry until the compare-and-set wins against concurrent updates.
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.h(value, VodCustomizationUiState.copy$default((VodCustomizationUiState) value, false, false, null, null, null, null, null, null, null, null, null, false, null, null, null, null, 221311)));
        return Unit.INSTANCE;
    }
}
