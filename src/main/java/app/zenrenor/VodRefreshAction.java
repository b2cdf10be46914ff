/*
 * Action for the VOD customization screen. It resets the view model, then calls
 * ListScrollUtils.runRenameEffect with the coroutine scope and two parallel sets of state, each
 * made of a MutableState, a LazyListState and a SnapshotStateMap. Because resetState() runs first,
 * runRenameEffect only ever sees the view model after it has been reset.
 */
package app.zenrenor;

import app.layout.ListScrollUtils;
import com.altaro.app.tv.ui.settings.VodCustomizationViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Every kind takes identical steps with identical arguments, so the value of kind has no effect on
 * the outcome.
 */
public final class VodRefreshAction implements Function0 {

    public final int kind;
    public final VodCustomizationViewModel viewModel;
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * The first* and second* fields are passed as two triples in this fixed order. Swapping them
     * in the constructor would hand each list's state to the other's slot.
     */
    public final androidx.compose.runtime.MutableState firstState;
    public final androidx.compose.foundation.lazy.LazyListState firstListState;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap firstItems;
    public final androidx.compose.runtime.MutableState secondState;
    public final androidx.compose.foundation.lazy.LazyListState secondListState;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap secondItems;

    public VodRefreshAction(VodCustomizationViewModel vodCustomizationViewModel, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState firstState, androidx.compose.foundation.lazy.LazyListState firstListState, androidx.compose.runtime.snapshots.SnapshotStateMap firstItems, androidx.compose.runtime.MutableState secondState, androidx.compose.foundation.lazy.LazyListState secondListState, androidx.compose.runtime.snapshots.SnapshotStateMap secondItems, int i) {
        this.kind = i;
        this.viewModel = vodCustomizationViewModel;
        this.scope = coroutineScope;
        this.firstState = firstState;
        this.firstListState = firstListState;
        this.firstItems = firstItems;
        this.secondState = secondState;
        this.secondListState = secondListState;
        this.secondItems = secondItems;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0: {
                VodCustomizationViewModel model = this.viewModel;
                // Must stay ahead of runRenameEffect, which receives this same model.
                model.resetState();
                // The arguments follow the field order: model, scope, then the first triple, then
                // the second triple, with null as the last argument.
                ListScrollUtils.runRenameEffect(
                        model,
                        scope,
                        firstState,
                        firstListState,
                        firstItems,
                        secondState,
                        secondListState,
                        secondItems,
                        null);
                return Unit.INSTANCE;
            }
            default: {
                VodCustomizationViewModel model = this.viewModel;
                model.resetState();
                ListScrollUtils.runRenameEffect(
                        model,
                        scope,
                        firstState,
                        firstListState,
                        firstItems,
                        secondState,
                        secondListState,
                        secondItems,
                        null);
                return Unit.INSTANCE;
            }
        }
    }
}
