/*
 * Holds the captured state for one of two callbacks and runs it when invoked. The constructor used
 * sets variant, and variant decides how invoke reads the shared fields and which helper it calls.
 * Variant 0 closes whichever of two boolean states is open before falling back to
 * playSelectedMedia, while variant 1 hands every field to resetDialogState. The fields kind and
 * owner are typed Object because each constructor stores a different type in them, and invoke
 * casts them back to match.
 */
package app.ui.categories;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

import app.live.LiveScreenHelpersKt;
import app.ui.live.LiveSelectionKt;

import java.util.List;

public final class DismissAction implements Function0 {
    public final int variant;
    public final MutableState listState;
    public final MutableState expandedState;
    public final CoroutineScope coroutineScope;
    public final Object kind;
    public final MutableState dismissState;
    public final MutableState menuState;
    public final List playlist;
    public final Object owner;
    public final SnapshotStateMap sheetState;

    /**
     * Variant 0 constructor: kind takes the FocusRequester and owner takes the LazyListState,
     * which are the types case 0 of invoke casts them to.
     */
    public DismissAction(LazyListState lazyListState, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, List list, SnapshotStateMap callback2, CoroutineScope coroutineScope, FocusRequester focusRequester) {
        this.variant = 0;
        this.listState = mutableState;
        this.expandedState = mutableState2;
        this.coroutineScope = coroutineScope;
        this.kind = focusRequester;
        this.dismissState = mutableState3;
        this.menuState = mutableState4;
        this.playlist = list;
        this.owner = lazyListState;
        this.sheetState = callback2;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                MutableState mutableState = this.listState;
                // Checks run in order: listState first, then expandedState, and only when neither
                // is set does playSelectedMedia run, so one invocation clears at most one state.
                // With both set, a first call clears listState and a second call clears
                // expandedState.
                if (LiveSelectionKt.isVisibleState(mutableState)) {
                    mutableState.setValue(Boolean.FALSE);
                } else {
                    MutableState mutableState2 = this.expandedState;
                    if (LiveSelectionKt.isExpandedState(mutableState2)) {
                        mutableState2.setValue(Boolean.FALSE);
                    } else {
                        // The arguments go in a different order from the constructor's:
                        // dismissState comes before expandedState, and expandedState before
                        // listState.
                        LiveSelectionKt.playSelectedMedia((LazyListState) this.owner, this.dismissState, mutableState2, mutableState, this.menuState, this.playlist, this.sheetState, this.coroutineScope, (FocusRequester) this.kind);
                    }
                }
                return F5.r_2.a;
            default:
                // In this variant, owner holds the MutableState stored by the second constructor.
                LiveScreenHelpersKt.resetDialogState((Function0) this.kind, this.coroutineScope, this.listState, this.expandedState, this.dismissState, this.menuState, (MutableState) this.owner, this.playlist, this.sheetState);
                return F5.r_2.a;
        }
    }

    /**
     * Variant 1: owner receives a MutableState here, not a list state, matching the cast in invoke.
     */
    public DismissAction(Function0 disposableCallback, CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, List list, SnapshotStateMap callback2) {
        this.variant = 1;
        this.kind = disposableCallback;
        this.coroutineScope = coroutineScope;
        this.listState = mutableState;
        this.expandedState = mutableState2;
        this.dismissState = mutableState3;
        this.menuState = mutableState4;
        this.owner = mutableState5;
        this.playlist = list;
        this.sheetState = callback2;
    }
}
