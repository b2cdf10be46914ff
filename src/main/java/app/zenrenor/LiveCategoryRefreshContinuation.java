/*
 * Records the first visible item index of a lazy list as the category scroll index in the live
 * customization view model's UI state. invoke builds a fresh instance through create and runs
 * invokeSuspend at once; the body never suspends and returns Unit. The state flow is updated in a
 * compare-and-set loop, so a write that lands between the read and the set causes a retry on the
 * newer value instead of being lost.
 */
package app.zenrenor;

import F5.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.altaro.app.tv.ui.settings.LiveCustomizationViewModel;

public final class LiveCategoryRefreshContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LiveCustomizationViewModel viewModel;
    /**
     * Read once before the update loop, so every retry stores the same index even if the list
     * scrolls in the meantime.
     */
    public final androidx.compose.foundation.lazy.LazyListState selectorStore;

    public LiveCategoryRefreshContinuation(LiveCustomizationViewModel viewModel, androidx.compose.foundation.lazy.LazyListState selectorStore, Continuation continuation) {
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
        return ((LiveCategoryRefreshContinuation) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        LiveCustomizationUiState liveCustomizationUiState;
        Object value;
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        y4.C_2.K(result);
        int intValue = this.selectorStore.getFirstVisibleItemIndex();
        LiveCustomizationViewModel liveCustomizationViewModel = this.viewModel;
        // Store the new index only when it changed.
        do {
            // The flow is fetched again on each pass, and every field except the category scroll
            // index is copied from the value read in that same pass.
            mutableStateFlow = liveCustomizationViewModel.getUiState();
            value = mutableStateFlow.getValue();
            liveCustomizationUiState = (LiveCustomizationUiState) value;
            // With a matching index the same object is offered back, so a winning compareAndSet
            // leaves the state as it was. For example, stored 4 and visible 4 writes nothing new,
            // while stored 3 and visible 4 writes a copy holding 4.
            if (liveCustomizationUiState.getCategoryScrollIndex() != intValue) {
                liveCustomizationUiState = liveCustomizationUiState.copy(liveCustomizationUiState.isLoading(), liveCustomizationUiState.isSaving(), liveCustomizationUiState.getCategories(), liveCustomizationUiState.getCategoryHiddenMap(), liveCustomizationUiState.getCategoryRenames(), liveCustomizationUiState.getDeletedCategories(), liveCustomizationUiState.getChannelsMap(), liveCustomizationUiState.getStreamHiddenMap(), liveCustomizationUiState.getStreamRenames(), liveCustomizationUiState.getDeletedStreams(), liveCustomizationUiState.getSelectedCategoryId(), liveCustomizationUiState.getSelectedChannelId(), liveCustomizationUiState.getCategoryLastChannelId(), liveCustomizationUiState.getSelectionTrigger(), liveCustomizationUiState.getLastFocusedId(), liveCustomizationUiState.getLastCategoryFocusedId(), liveCustomizationUiState.getLastChannelFocusedId(), intValue, liveCustomizationUiState.getChannelScrollIndex(), liveCustomizationUiState.getHasChanges(), liveCustomizationUiState.getError(), liveCustomizationUiState.getMovingItemId(), liveCustomizationUiState.getInitialCategories(), liveCustomizationUiState.getInitialChannels());
            }
        } while (!mutableStateFlow.compareAndSet(value, liveCustomizationUiState));
        return Unit.INSTANCE;
    }
}
