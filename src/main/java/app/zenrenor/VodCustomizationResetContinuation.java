/*
 * A suspend block that writes a reset copy of the VOD customization UI state in one
 * compare-and-set loop. It never suspends; invoke runs it at once on a fresh instance from create,
 * and create ignores its value argument.
 */
package app.zenrenor;

import F5.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.altaro.app.tv.ui.settings.VodCustomizationViewModel;

public final class VodCustomizationResetContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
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
        return ((VodCustomizationResetContinuation) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object value;
        VodCustomizationUiState current;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        y4.C_2.K(result);
        // The selection, focus, scroll and move fields are reset; the others keep their current
        // values.
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = this.viewModel.getMutableUiState();
        // Retry until the compare-and-set wins against concurrent updates.
        do {
            // Each retry copies from the latest value. The four slots after the deleted categories
            // become null, the two ints become 0 and the slot after the error becomes null. Both
            // category lists, the hidden map, renames, deleted set, loading and saving flags,
            // hasChanges, error and both initial lists carry over.
            value = mutableStateFlow.getValue();
            current = (VodCustomizationUiState) value;
        } while (!mutableStateFlow.compareAndSet(value, current.copy(current.isLoading(), current.isSaving(), current.getMovieCategories(), current.getSeriesCategories(), current.getCategoryHiddenMap(), current.getCategoryRenames(), current.getDeletedCategories(), null, null, null, null, 0, 0, current.getHasChanges(), current.getError(), null, current.getInitialMovieCategories(), current.getInitialSeriesCategories())));
        return Unit.INSTANCE;
    }
}
