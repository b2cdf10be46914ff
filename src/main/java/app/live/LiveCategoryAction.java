/*
 * No-argument callback that captures a media item together with the screen state it touches. On
 * each invocation it hands everything to ComposeComponents.handleMediaItemSelection. The argument
 * order there differs from the constructor: the sixteen state and context values come first in
 * field order, and the media item comes last. Nothing is computed here, and the callback always
 * returns F5.r_2.a.
 */
package app.live;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import com.altaro.app.tv.domain.model.MediaItemModel;
import com.altaro.app.tv.ui.live.LiveCategoriesViewModel;

import java.util.List;

import app.layout.ComposeComponents;

public final class LiveCategoryAction implements Function0 {
    /**
     * First in the constructor but last in the handleMediaItemSelection call, so adding a
     * parameter means updating both orders.
     */
    public final MediaItemModel mediaItem;
    public final MutableState titleState;
    public final MutableState logoState;
    public final MutableState selectedState;
    /**
     * Passed as the fourth argument, between selectedState and context.
     */
    public final String categoryName;
    public final Context context;
    /**
     * Only the reference is stored, so the call works on the same view model instance that the
     * creator holds.
     */
    public final LiveCategoriesViewModel viewModel;
    /**
     * Kept by reference, so each invocation passes the list as it is at that moment.
     */
    public final List channels;
    public final CoroutineScope scope;
    public final MutableState focusState;
    public final MutableState loadingState;
    public final MutableState errorState;
    public final MutableState searchState;
    public final MutableState sortState;
    public final MutableState favoriteState;
    public final LazyListState listState;
    /**
     * A SnapshotStateMap, handed over right after listState and before mediaItem.
     */
    public final SnapshotStateMap lazyState;

    public LiveCategoryAction(final MediaItemModel mediaItem,
                              MutableState titleState,
                              MutableState logoState,
                              MutableState selectedState,
                              String categoryName,
                              Context context,
                              LiveCategoriesViewModel viewModel,
                              List channels,
                              CoroutineScope scope,
                              MutableState focusState,
                              MutableState loadingState,
                              MutableState errorState,
                              MutableState searchState,
                              MutableState sortState,
                              MutableState favoriteState,
                              LazyListState listState,
                              SnapshotStateMap lazyState) {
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
        // These locals only alias fields and change nothing about what is passed.
        LiveCategoriesViewModel viewModel = this.viewModel;
        MutableState errorState = this.errorState;
        MutableState sortState = this.sortState;
        MediaItemModel mediaItem = this.mediaItem;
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
