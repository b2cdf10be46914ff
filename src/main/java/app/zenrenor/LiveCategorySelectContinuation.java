package app.zenrenor;

import F5.Unit;
import J5.Continuation;
import K5.CoroutineSingletons;
import L5.SuspendLambda;
import U5.Function2;
import com.altaro.app.tv.domain.model.CategoryItemModel;
import com.altaro.app.tv.ui.settings.LiveCustomizationViewModel;

/**
 * Coroutine body that stores a category id in the live customization state and then loads that
 * category's channels if they are missing.
 */
public final class LiveCategorySelectContinuation extends SuspendLambda implements Function2 {
    public final LiveCustomizationViewModel viewModel;

    public LiveCategorySelectContinuation(LiveCustomizationViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LiveCategorySelectContinuation(this.viewModel, continuation);
    }

    @Override // U5.Function2
    public final Object invoke(Object scope, Object completion) {
        return ((LiveCategorySelectContinuation) create((o7.z_2) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String id;
        Object value;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        y4.C_2.K(result);
        LiveCustomizationViewModel liveCustomizationViewModel = this.viewModel;
        r7.Z_2 mutableStateFlow = liveCustomizationViewModel.uiState;
        // The id comes from G5.o.r0 over the current categories. A null result stores a null id
        // and skips loading.
        CategoryItemModel categoryItemModel = (CategoryItemModel) G5.o.r0(((LiveCustomizationUiState) mutableStateFlow.getValue()).categories);
        if (categoryItemModel != null) {
            id = categoryItemModel.getId();
        } else {
            id = null;
        }
        // The id is computed once before the retry loop, so a categories change made during a
        // retry is not picked up.
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.h(value, LiveCustomizationUiState.copy$default((LiveCustomizationUiState) value, false, false, null, null, null, null, null, null, null, null, id, null, null, 0L, null, null, null, 0, 0, false, null, null, null, null, 14169087)));
        // The cache check reads state after the update, so another writer may already have added
        // the key.
        String categoryId = id;
        // Load the category's channels only if they are not cached yet.
        if (id != null && !((LiveCustomizationUiState) mutableStateFlow.getValue()).channelsMap.containsKey(categoryId)) {
            liveCustomizationViewModel.loadCategory(categoryId);
        }
        return Unit.INSTANCE;
    }
}
