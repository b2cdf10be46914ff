package app.ui.categories;

import R0.T0;

import c0.W;

import app.layout.ComposeComponents;
import app.layout.ComposeUiHelpers;

import java.util.List;

/**
 * Two variants chosen by constructor. kind holds a v0.w_2 in variant 0 and a T0 in variant 1;
 * owner holds a C.F_2 or a W. The casts in invoke rely on this pairing.
 */
public final class DismissAction implements U5.a_2 {
    public final int variant;
    public final W listState;
    public final W expandedState;
    public final o7.z_2 coroutineScope;
    public final Object kind;
    public final W dismissState;
    public final W menuState;
    public final List playlist;
    public final Object owner;
    public final o0.s_2 sheetState;

    public DismissAction(C.F_2 lazyListState, W mutableState, W mutableState2, W mutableState3, W mutableState4, List list, o0.s_2 callback2, o7.z_2 coroutineScope, v0.w_2 focusRequester) {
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
                W mutableState = this.listState;
                // Only one layer is dismissed per call: listState first, else expandedState. Media
                // plays only when neither is set.
                if (ComposeUiHelpers.isVisibleState(mutableState)) {
                    mutableState.setValue(Boolean.FALSE);
                } else {
                    W mutableState2 = this.expandedState;
                    if (ComposeUiHelpers.isEnabledState(mutableState2)) {
                        mutableState2.setValue(Boolean.FALSE);
                    } else {
                        ComposeUiHelpers.playSelectedMedia((C.F_2) this.owner, this.dismissState, mutableState2, mutableState, this.menuState, this.playlist, this.sheetState, this.coroutineScope, (v0.w_2) this.kind);
                    }
                }
                return F5.r_2.a;
            default:
                // In this variant, owner holds the W stored by the second constructor.
                ComposeComponents.resetDialogState((T0) this.kind, this.coroutineScope, this.listState, this.expandedState, this.dismissState, this.menuState, (W) this.owner, this.playlist, this.sheetState);
                return F5.r_2.a;
        }
    }

    /**
     * Variant 1: owner receives a W here, not a list state, matching the cast in invoke.
     */
    public DismissAction(T0 disposableCallback, o7.z_2 coroutineScope, W mutableState, W mutableState2, W mutableState3, W mutableState4, W mutableState5, List list, o0.s_2 callback2) {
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
