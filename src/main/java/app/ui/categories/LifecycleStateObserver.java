/*
 * Lifecycle observer that keeps a set of Compose states in step with stop, start and resume
 * events. ON_STOP raises startedState and stoppedState. A later ON_START clears startedState and
 * channels and moves counter on by one. ON_RESUME launches a SectionRefreshLoop in playerState
 * when resumedState is true and channels is not expanded. The remaining fields are stored only to
 * be handed to that loop.
 */
package app.ui.categories;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import c0.c0_2;

import app.ui.live.LiveSelectionKt;

import java.util.List;

public final class LifecycleStateObserver implements LifecycleEventObserver {
    public final MutableState startedState;
    public final MutableState stoppedState;
    public final MutableState channels;
    public final c0_2 counter;
    public final MutableState resumedState;
    public final CoroutineScope playerState;
    public final List visibleState;
    public final FocusRequester scope;
    public final List channelState;
    public final FocusRequester dismissState;
    public final List menuState;
    public final FocusRequester groupState;
    public final FocusRequester filterState;
    public final MutableState itemState;
    public final MutableState groups;

    /**
     * Field names do not follow their types: playerState is the CoroutineScope, scope is a
     * FocusRequester, and visibleState, channelState and menuState are lists.
     */
    public LifecycleStateObserver(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, c0_2 counterState, MutableState mutableState4, CoroutineScope coroutineScope, List list, FocusRequester focusRequester, List list2, FocusRequester focusRequester2, List list3, FocusRequester focusRequester3, FocusRequester focusRequester4, MutableState mutableState5, MutableState mutableState6) {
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
        int ordinal = event.ordinal();
        // The switch uses raw ordinals in Lifecycle.Event declaration order. ON_CREATE, ON_PAUSE,
        // ON_DESTROY and ON_ANY fall to the default and do nothing.
        switch (ordinal) {
            case 4: {
                // ON_STOP
                Boolean bool = Boolean.TRUE;
                this.startedState.setValue(bool);
                this.stoppedState.setValue(bool);
                break;
            }
            // Within this class only ON_STOP sets startedState to true, so this branch acts on a
            // start that follows a recorded stop. It clears the flag so that a second ON_START
            // does nothing.
            case 1:
                // ON_START
                if (((Boolean) this.startedState.getValue()).booleanValue()) {
                    Boolean bool = Boolean.FALSE;
                    this.startedState.setValue(bool);
                    this.channels.setValue(bool);
                    c0_2 counterState = this.counter;
                    // counter receives its current g() value plus one through h.
                    counterState.h(counterState.g() + 1);
                }
                break;
            case 2:
                // ON_RESUME
                if (((Boolean) this.resumedState.getValue()).booleanValue() && !LiveSelectionKt.isExpandedState(this.channels)) {
                    // Each resume that passes the check builds a new loop, and stoppedState, which
                    // ON_STOP sets, is its first argument.
                    SectionRefreshLoop loop = new SectionRefreshLoop(this.stoppedState, this.visibleState, this.scope, this.channelState, this.dismissState, this.menuState, this.groupState, this.filterState, this.itemState, this.groups);
                    BuildersKt.launch(this.playerState, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> loop.run(continuation));
                }
                break;
            default:
                break;
        }
    }
}
