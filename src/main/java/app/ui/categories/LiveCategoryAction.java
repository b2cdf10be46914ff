/*
 * Function0 that captures the context of one media item and, when invoked, passes it all to
 * LiveSelectionKt.onMediaItemSelected, returning kotlin.Unit.INSTANCE.
 */
package app.ui.categories;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import java.util.Map;
import kotlinx.coroutines.CoroutineScope;

import app.ui.live.LiveSelectionKt;

import com.altaro.app.tv.domain.model.MediaItemModel;
import com.altaro.app.tv.ui.live.LiveCategoriesViewModel;

import java.util.List;

public final class LiveCategoryAction implements kotlin.jvm.functions.Function0 {
    public final MediaItemModel $item;
    public final LiveCategoriesViewModel $viewModel;
    public final List focusRequesters;
    public final CoroutineScope $category;
    public final MutableState navController;
    public final MutableState loading;
    public final MutableState error;
    public final LazyListState scope;
    public final Map description;

    /**
     * The parameter order matches the argument order of onMediaItemSelected in invoke, so the
     * values pass straight through. The field $category holds the CoroutineScope and scope holds
     * the LazyListState.
     */
    public LiveCategoryAction(LazyListState lazyListState, MutableState navController, MutableState loading, MutableState error, MediaItemModel mediaItemModel, LiveCategoriesViewModel liveCategoriesViewModel, List list, Map description, CoroutineScope category) {
        this.$item = mediaItemModel;
        this.$viewModel = liveCategoriesViewModel;
        this.focusRequesters = list;
        this.$category = category;
        this.navController = navController;
        this.loading = loading;
        this.error = error;
        this.scope = lazyListState;
        this.description = description;
    }

    @Override
    public final Object invoke() {
        // Nothing is checked or cached here; each invocation repeats the call with the same
        // captured objects.
        LiveSelectionKt.onMediaItemSelected(this.scope, this.navController, this.loading, this.error, this.$item, this.$viewModel, this.focusRequesters, this.description, this.$category);
        return kotlin.Unit.INSTANCE;
    }
}
