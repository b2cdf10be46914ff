package app.live;

import android.content.Context;

import com.altaro.app.tv.domain.model.MediaItemModel;
import com.altaro.app.tv.ui.live.LiveCategoriesViewModel;

import java.util.List;

import app.layout.ComposeComponents;

/**
 * Click callback that passes all captured state to handleMediaItemSelection. It returns Unit.
 */
public final class LiveCategoryAction implements U5.a_2 {
    public final MediaItemModel mediaItem;
    public final c0.W titleState;
    public final c0.W logoState;
    public final c0.W selectedState;
    public final String categoryName;
    public final Context context;
    public final LiveCategoriesViewModel viewModel;
    public final List channels;
    public final o7.z_2 scope;
    public final c0.W focusState;
    public final c0.W loadingState;
    public final c0.W errorState;
    public final c0.W searchState;
    public final c0.W sortState;
    public final c0.W favoriteState;
    public final C.F_2 listState;
    public final o0.s_2 lazyState;

    public LiveCategoryAction(final MediaItemModel mediaItem,
                              c0.W titleState,
                              c0.W logoState,
                              c0.W selectedState,
                              String categoryName,
                              Context context,
                              LiveCategoriesViewModel viewModel,
                              List channels,
                              o7.z_2 scope,
                              c0.W focusState,
                              c0.W loadingState,
                              c0.W errorState,
                              c0.W searchState,
                              c0.W sortState,
                              c0.W favoriteState,
                              C.F_2 listState,
                              o0.s_2 lazyState) {
        this.mediaItem = mediaItem;
        this.titleState = titleState;
        this.logoState = logoState;
        this.selectedState = selectedState;
        this.categoryName = categoryName;
        this.context = context;
        this.viewModel = viewModel;
        this.channels = channels;
        this.scope = scope;
        this.focusState = focusState;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.searchState = searchState;
        this.sortState = sortState;
        this.favoriteState = favoriteState;
        this.listState = listState;
        this.lazyState = lazyState;
    }

    @Override
    public final Object invoke() {
        LiveCategoriesViewModel viewModel = this.viewModel;
        c0.W errorState = this.errorState;
        c0.W sortState = this.sortState;
        MediaItemModel mediaItem = this.mediaItem;
        // mediaItem is the last argument here but the first in the constructor. Many parameters
        // share the type c0.W, so a misordering would still compile.
        ComposeComponents.handleMediaItemSelection(titleState,
                logoState,
                selectedState,
                categoryName,
                context,
                viewModel,
                channels,
                scope,
                focusState,
                loadingState,
                errorState,
                searchState,
                sortState,
                favoriteState,
                listState,
                lazyState,
                mediaItem);
        return F5.r_2.a;
    }
}
