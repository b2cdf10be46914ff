package app.ui.categories;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import c0.W;
import c0.c0_2;

import app.layout.ComposeUiHelpers;

import java.util.List;

public final class LifecycleStateObserver implements LifecycleEventObserver {
    public final W startedState;
    public final W stoppedState;
    public final W channels;
    public final c0_2 counter;
    public final W resumedState;
    public final o7.z_2 playerState;
    public final List visibleState;
    public final v0.w_2 scope;
    public final List channelState;
    public final v0.w_2 dismissState;
    public final List menuState;
    public final v0.w_2 groupState;
    public final v0.w_2 filterState;
    public final W itemState;
    public final W groups;

    public LifecycleStateObserver(W mutableState, W mutableState2, W mutableState3, c0_2 counterState, W mutableState4, o7.z_2 coroutineScope, List list, v0.w_2 focusRequester, List list2, v0.w_2 focusRequester2, List list3, v0.w_2 focusRequester3, v0.w_2 focusRequester4, W mutableState5, W mutableState6) {
        this.startedState = mutableState;
        this.stoppedState = mutableState2;
        this.channels = mutableState3;
        this.counter = counterState;
        this.resumedState = mutableState4;
        this.playerState = coroutineScope;
        this.visibleState = list;
        this.scope = focusRequester;
        this.channelState = list2;
        this.dismissState = focusRequester2;
        this.menuState = list3;
        this.groupState = focusRequester3;
        this.filterState = focusRequester4;
        this.itemState = mutableState5;
        this.groups = mutableState6;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Matches on raw ordinals of Lifecycle.Event in its declared order: 1 is ON_START, 2 is
        // ON_RESUME and 4 is ON_STOP. Every other event is ignored.
        int ordinal = event.ordinal();
        switch (ordinal) {
            case 4: {
                // ON_STOP
                Boolean bool = Boolean.TRUE;
                // ON_STOP sets startedState, so the following ON_START acts only after a real
                // stop, not on first start.
                this.startedState.setValue(bool);
                this.stoppedState.setValue(bool);
                break;
            }
            case 1:
                // ON_START
                if (((Boolean) this.startedState.getValue()).booleanValue()) {
                    Boolean bool = Boolean.FALSE;
                    this.startedState.setValue(bool);
                    this.channels.setValue(bool);
                    c0_2 counterState = this.counter;
                    counterState.h(counterState.g() + 1);
                }
                break;
            case 2:
                // ON_RESUME
                if (((Boolean) this.resumedState.getValue()).booleanValue() && !ComposeUiHelpers.isExpandedState(this.channels)) {
                    o7.B_2.B(this.playerState, null, null, new SectionRefreshLoop(this.stoppedState, this.visibleState, this.scope, this.channelState, this.dismissState, this.menuState, this.groupState, this.filterState, this.itemState, this.groups, null), 3);
                }
                break;
            default:
                break;
        }
    }
}
