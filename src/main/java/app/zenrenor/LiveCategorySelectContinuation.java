/*
 * Points the live customization state at its first category. It stores that category's id as the
 * selection, clears the selected channel, the three last-focused ids and the moving item, and sets
 * both scroll indexes to 0. It then asks the view model to load the category's channels when the
 * channels map has no entry for it. The body never suspends; invoke runs it on a fresh instance
 * from create.
 */
package app.zenrenor;

import F5.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.altaro.app.tv.domain.model.CategoryItemModel;
import com.altaro.app.tv.ui.settings.LiveCustomizationViewModel;

public final class LiveCategorySelectContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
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
        return ((LiveCategorySelectContinuation) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String id;
        Object value;
        LiveCustomizationUiState current;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        y4.C_2.K(result);
        LiveCustomizationViewModel liveCustomizationViewModel = this.viewModel;
        // The first category is taken from a read made before the update loop, so the stored id
        // stays the same across retries.
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = liveCustomizationViewModel.getUiState();
        // The id comes from firstOrNull over the current categories. A null result stores a null id
        // and skips loading.
        CategoryItemModel categoryItemModel = (CategoryItemModel) kotlin.collections.CollectionsKt.firstOrNull(((LiveCustomizationUiState) mutableStateFlow.getValue()).getCategories());
        if (categoryItemModel != null) {
            id = categoryItemModel.getId();
        } else {
            id = null;
        }
        do {
            // Each retry rebuilds from the latest value and keeps every other field, including the
            // category lists, maps, selection trigger, hasChanges and error.
            value = mutableStateFlow.getValue();
            current = (LiveCustomizationUiState) value;
        } while (!mutableStateFlow.compareAndSet(value, current.copy(current.isLoading(), current.isSaving(), current.getCategories(), current.getCategoryHiddenMap(), current.getCategoryRenames(), current.getDeletedCategories(), current.getChannelsMap(), current.getStreamHiddenMap(), current.getStreamRenames(), current.getDeletedStreams(), id, null, current.getCategoryLastChannelId(), current.getSelectionTrigger(), null, null, null, 0, 0, current.getHasChanges(), current.getError(), null, current.getInitialCategories(), current.getInitialChannels())));
        String categoryId = id;
        // Load the category's channels only if they are not cached yet.
        if (id != null && !((LiveCustomizationUiState) mutableStateFlow.getValue()).getChannelsMap().containsKey(categoryId)) {
            // Called inline with no await; this block returns Unit as soon as loadCategory
            // returns.
            liveCustomizationViewModel.loadCategory(categoryId);
        }
        return Unit.INSTANCE;
    }
}
