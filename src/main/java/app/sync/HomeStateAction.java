/*
 * No-argument action that updates the HomeUiState held in a view model's MutableStateFlow, with
 * the kind of update chosen by the branch number fixed at construction. Branch 0 acts only when
 * the state carries a trial message. Branch 1 applies one update and may then apply a second,
 * depending on the live category count. Any other branch applies a single update. Every update
 * runs through a compare-and-set loop that copies the latest HomeUiState rather than writing
 * fields in place.
 */
package app.sync;

import com.altaro.app.tv.data.remote.RemoteMessage;
import com.altaro.app.tv.ui.home.HomeViewModel;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class HomeStateAction implements Function0 {
    /**
     * Selects the case in invoke: 0, 1, or any other value for the default case.
     */
    public final int branch;
    public final HomeViewModel viewModel;

    public HomeStateAction(HomeViewModel homeViewModel, int i) {
        this.branch = i;
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invoke() {
        // each loop retries until its compare-and-set on the state wins
        switch (this.branch) {
            case 0:
                {
                    HomeViewModel viewModel = this.viewModel;
                    MutableStateFlow state = viewModel.getMutableState();
                    // The message is read once, before any loop; if it is null, nothing is marked
                    // and the state is left unchanged.
                    RemoteMessage message = ((HomeUiState) state.getValue()).getTrialMessage();
                    if (message != null) {
                        // Marking happens before the state update, so the message is recorded as
                        // shown even while the copy loop is still retrying.
                        viewModel.getRemoteMessageManager().markMessageAsShown(message);
                        Object previous;
                        while (!state.compareAndSet(previous = state.getValue(),
                                HomeUiState.copy$default((HomeUiState) previous, false, null, null, null, null, false, 0, 0, 0, 0, 0, 0, 0, false,
                                false, 0.0F, null, null, null, null, false, false, false, null, null, null, false, null,
                                0, 0, null, 1073741823))) {}
                    }
                    return F5.Unit.INSTANCE;
                }
            case 1:
                {
                    HomeViewModel viewModel = this.viewModel;
                    MutableStateFlow state;
                    Object previous;
                    do {
                        // getMutableState is called again on each retry, so every attempt reads
                        // and copies the flow's current value.
                        state = viewModel.getMutableState();
                    } while (!state.compareAndSet(previous = state.getValue(),
                            HomeUiState.copy$default((HomeUiState) previous, false, null, null, null, null, false, 0, 0, 0, 0, 0, 0, 0, false, false,
                            0.0F, null, null, null, null, false, false, false, null, null, null, false, null, 0, 0, null,
                            2147327999)));
                    // Reads the state after the first update has landed, so the count seen
                    // includes that update or any later one. The two updates are separate
                    // compare-and-set steps, so another writer can run between them.
                    if (((HomeUiState) state.getValue()).getLiveCategoryCount() == 0) {
                        Object current;
                        while (!state.compareAndSet(current = state.getValue(),
                                HomeUiState.copy$default((HomeUiState) current, false, null, null, null, null, false, 0, 0, 0, 0, 0, 0, 0, false,
                                false, 0.0F, null, null, null, null, false, true, false, null, null, null, false, null,
                                0, 0, null, 2145386495))) {}
                    }
                    return F5.Unit.INSTANCE;
                }
            default:
                {
                    HomeViewModel viewModel = this.viewModel;
                    MutableStateFlow state;
                    Object previous;
                    do {
                        state = viewModel.getMutableState();
                    } while (!state.compareAndSet(previous = state.getValue(),
                            HomeUiState.copy$default((HomeUiState) previous, false, null, null, null, null, false, 0, 0, 0, 0, 0, 0, 0, false, false,
                            0.0F, null, null, null, null, false, false, false, null, null, null, false, null, 0, 0, null,
                            2143289343)));
                    return F5.Unit.INSTANCE;
                }
        }
    }
}
