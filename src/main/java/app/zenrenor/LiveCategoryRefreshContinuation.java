package app.zenrenor;

import F5.Unit;
import J5.Continuation;
import K5.CoroutineSingletons;
import L5.SuspendLambda;
import U5.Function2;
import com.altaro.app.tv.ui.settings.LiveCustomizationViewModel;

/**
 * Coroutine body that copies an index from selectorStore into categoryScrollIndex of the live
 * customization state.
 */
public final class LiveCategoryRefreshContinuation extends SuspendLambda implements Function2 {
    public final LiveCustomizationViewModel viewModel;
    public final C.F_2 selectorStore;

    public LiveCategoryRefreshContinuation(LiveCustomizationViewModel viewModel, C.F_2 selectorStore, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.selectorStore = selectorStore;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LiveCategoryRefreshContinuation(this.viewModel, this.selectorStore, continuation);
    }

    @Override // U5.Function2
    public final Object invoke(Object scope, Object completion) {
        return ((LiveCategoryRefreshContinuation) create((o7.z_2) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        LiveCustomizationUiState liveCustomizationUiState;
        Object value;
        r7.Z_2 mutableStateFlow;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        y4.C_2.K(result);
        // The index is read once, before the loop, and every retry reuses it.
        int intValue = this.selectorStore.e.b.g();
        LiveCustomizationViewModel liveCustomizationViewModel = this.viewModel;
        // Store the new index only when it changed.
        do {
            // The state is re-read on each attempt so the compare-and-set compares against a fresh
            // value.
            mutableStateFlow = liveCustomizationViewModel.uiState;
            value = mutableStateFlow.getValue();
            liveCustomizationUiState = (LiveCustomizationUiState) value;
            // When the index already matches, the same object is passed to compare-and-set. No
            // copy is made and the loop ends once the value is unchanged.
            if (liveCustomizationUiState.categoryScrollIndex != intValue) {
                liveCustomizationUiState = LiveCustomizationUiState.copy$default(liveCustomizationUiState, false, false, null, null, null, null, null, null, null, null, null, null, null, 0L, null, null, null, intValue, 0, false, null, null, null, null, 16646143);
            }
        } while (!mutableStateFlow.h(value, liveCustomizationUiState));
        return Unit.INSTANCE;
    }
}
