/*
 * A no-argument callback that first clears isRefreshing and then takes one of two branches. If
 * pendingCategory holds a string, that string goes with prefs and prefKey to
 * ComposeComponents.toggleLockedChannel and pendingCategory is cleared. Otherwise a non-null
 * selectedItem is passed, with most of the other captured state, to
 * ComposeComponents.handleChannelClick, and selectedItem is cleared. Each branch empties the state
 * holder it consumed, so calling it again does not repeat the same action.
 */
package app.live;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import app.layout.ComposeComponents;
import com.altaro.app.tv.domain.model.MediaItemModel;
import com.altaro.app.tv.ui.live.LiveCategoriesViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Function0 implementation for LiveCategoryClickAction.
 */
public final class LiveCategoryClickAction implements Function0 {
    public final MutableState isRefreshing;
    public final MutableState pendingCategory;
    public final SharedPreferences prefs;
    public final MutableState prefKey;
    public final MutableState selectedItem;
    public final String categoryName;
    public final Context context;
    public final LiveCategoriesViewModel viewModel;
    public final List categories;
    public final CoroutineScope scope;
    public final MutableState searchQuery;
    public final MutableState selectedCategory;
    public final MutableState filterState;
    public final MutableState sortState;
    public final MutableState loadingState;
    public final MutableState errorState;
    public final LazyListState navigator;
    public final SnapshotStateMap actions;

    /**
     * Only stores its arguments; no state holder is read until invoke runs.
     */
    public LiveCategoryClickAction(MutableState mutablestate, MutableState mutablestate1, SharedPreferences sharedpreferences, MutableState mutablestate2, MutableState mutablestate3, String s, Context context, LiveCategoriesViewModel livecategoriesviewmodel, List list, CoroutineScope coroutinescope, MutableState mutablestate4, MutableState mutablestate5, MutableState mutablestate6, MutableState mutablestate7, MutableState mutablestate8, MutableState mutablestate9, LazyListState navigator, SnapshotStateMap actions) {
        this.isRefreshing = mutablestate;
        this.pendingCategory = mutablestate1;
        this.prefs = sharedpreferences;
        this.prefKey = mutablestate2;
        this.selectedItem = mutablestate3;
        this.categoryName = s;
        this.context = context;
        this.viewModel = livecategoriesviewmodel;
        this.categories = list;
        this.scope = coroutinescope;
        this.searchQuery = mutablestate4;
        this.selectedCategory = mutablestate5;
        this.filterState = mutablestate6;
        this.sortState = mutablestate7;
        this.loadingState = mutablestate8;
        this.errorState = mutablestate9;
        this.navigator = navigator;
        this.actions = actions;
    }

    @Override
    public final Object invoke() {
        // Cleared before the branch is chosen, so it ends false on every path.
        isRefreshing.setValue(false);
        String pending = (String) pendingCategory.getValue();
        // A pending category takes priority: when pendingCategory and selectedItem are both set,
        // only the toggle runs and selectedItem keeps its value for a later call.
        if (pending != null) {
            ComposeComponents.toggleLockedChannel(prefs, prefKey, pending);
            pendingCategory.setValue(null);
        } else {
            MediaItemModel item = (MediaItemModel) selectedItem.getValue();
            if (item != null) {
                // Everything captured except isRefreshing, pendingCategory, prefs, prefKey and
                // selectedItem is passed through unchanged, with the selected item last.
                ComposeComponents.handleChannelClick(categoryName, context, viewModel, categories, scope, searchQuery, selectedCategory, filterState, sortState, loadingState, errorState, navigator, actions, item);
            }
            // Cleared even when it was already null, so this branch always leaves no selected item
            // behind.
            selectedItem.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
