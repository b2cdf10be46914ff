package app.ui.categories;

import c0.W;

import app.layout.ComposeUiHelpers;

import com.altaro.app.tv.domain.model.MediaItemModel;
import com.altaro.app.tv.ui.live.LiveCategoriesViewModel;

import java.util.List;

/**
 * Stores the arguments for one item and forwards them unchanged to onMediaItemSelected on every
 * invoke.
 */
public final class LiveCategoryAction implements U5.a_2 {
    public final MediaItemModel $item;
    public final LiveCategoriesViewModel $viewModel;
    public final List focusRequesters;
    public final o7.z_2 $category;
    public final W navController;
    public final W loading;
    public final W error;
    public final C.F_2 scope;
    public final o0.s_2 description;

    /**
     * The constructor order differs from the forwarding order. The list state comes first in both,
     * but the item and view model come after the states, and the category scope is last.
     */
    public LiveCategoryAction(C.F_2 lazyListState, W navController, W loading, W error, MediaItemModel mediaItemModel, LiveCategoriesViewModel liveCategoriesViewModel, List list, o0.s_2 description, o7.z_2 category) {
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
        ComposeUiHelpers.onMediaItemSelected(this.scope, this.navController, this.loading, this.error, this.$item, this.$viewModel, this.focusRequesters, this.description, this.$category);
        return F5.r_2.a;
    }
}
