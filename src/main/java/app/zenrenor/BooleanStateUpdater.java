/*
 * Stores one boolean into the view model's shared UI state flow. create binds the boolean to a
 * fresh instance, invoke runs that instance's body at once, and invokeSuspend rewrites the state
 * with a compare-and-set retry loop so concurrent writers to the same flow don't lose each other's
 * changes.
 */
package app.zenrenor;

import com.altaro.app.tv.ui.settings.PlaylistViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BooleanStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create, so an instance built directly by the constructor keeps false.
     */
    public boolean enabled;
    public final PlaylistViewModel viewModel;

    public BooleanStateUpdater(PlaylistViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BooleanStateUpdater booleanStateUpdater = new BooleanStateUpdater(this.viewModel, continuation);
        booleanStateUpdater.enabled = ((Boolean) obj).booleanValue();
        return booleanStateUpdater;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        boolean enabledValue = ((Boolean) obj).booleanValue();
        // The body has no suspension points, so the result of invokeSuspend is dropped and Unit is
        // returned directly.
        BooleanStateUpdater booleanStateUpdater = (BooleanStateUpdater) create(Boolean.valueOf(enabledValue), (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        booleanStateUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        y4.C_2.K(obj);
        boolean enabled = this.enabled;
        kotlinx.coroutines.flow.MutableStateFlow uiState = this.viewModel.getMutableUiState();
        // Retry until the state update is applied atomically
        while (true) {
            Object value = uiState.getValue();
            PlaylistUiState state = (PlaylistUiState) value;
            // The boolean replaces the seventh copy argument, the slot the other updaters fill
            // from state.isServerRunning(). Every other field is copied from the value just read.
            // If compareAndSet fails because the flow changed in between, the loop rereads and
            // rebuilds from the newer state.
            if (uiState.compareAndSet(value, state.copy(state.getMessage(), state.isError(), state.isSyncing(), state.isAdmin(), state.getShowConnectPhoneDialog(), state.getLocalIp(), enabled, state.getCurrentPin(), state.isLimitReached(), state.getTotalProcessed(), state.getSyncStatus(), state.isInitialSyncNeeded()))) {
                return Unit.INSTANCE;
            }
        }
    }
}
