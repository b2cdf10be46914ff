/*
 * Writes a string into the view model's shared UI state flow. create binds the string to a fresh
 * instance, invoke runs that instance's body once, and invokeSuspend retries a compare-and-set
 * until the write lands.
 */
package app.zenrenor;

import com.altaro.app.tv.ui.settings.PlaylistViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NameStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Typed Object but cast to String in both invoke and invokeSuspend, so a value of any other
     * type fails with ClassCastException.
     */
    public Object name;
    public final PlaylistViewModel viewModel;

    public NameStateUpdater(PlaylistViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NameStateUpdater nameStateUpdater = new NameStateUpdater(this.viewModel, continuation);
        nameStateUpdater.name = obj;
        return nameStateUpdater;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        NameStateUpdater nameStateUpdater = (NameStateUpdater) create((String) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Nothing in the body suspends, so Unit is returned without checking the result of
        // invokeSuspend.
        nameStateUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        y4.C_2.K(obj);
        String name = (String) this.name;
        kotlinx.coroutines.flow.MutableStateFlow uiState = this.viewModel.getMutableUiState();
        // Retry until the state update is applied atomically
        while (true) {
            Object value = uiState.getValue();
            PlaylistUiState state = (PlaylistUiState) value;
            // The string goes into the eighth copy argument, which the other updaters fill from
            // state.getCurrentPin(); the seventh slot keeps state.isServerRunning(). A failed
            // compareAndSet means another writer got in first, and the loop rebuilds from the
            // fresh value so that writer's change survives.
            if (uiState.compareAndSet(value, state.copy(state.getMessage(), state.isError(), state.isSyncing(), state.isAdmin(), state.getShowConnectPhoneDialog(), state.getLocalIp(), state.isServerRunning(), name, state.isLimitReached(), state.getTotalProcessed(), state.getSyncStatus(), state.isInitialSyncNeeded()))) {
                return Unit.INSTANCE;
            }
        }
    }
}
