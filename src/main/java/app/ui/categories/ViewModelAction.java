/*
 * Function0 holding one of two callbacks, picked by the constructor used. Variant 0 launches a
 * SectionRefreshLoop in the stored scope. Variant 1 either resets a moved item, raises a flag, or
 * calls onBack. Most fields are typed Object and hold different types per variant, cast back in
 * invoke. A field is valid only under the casts of the variant whose constructor filled it;
 * uiState, for example, is the view model in variant 1 and a List in variant 0.
 */
package app.ui.categories;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import com.altaro.app.tv.ui.settings.VodCustomizationViewModel;

import app.zenrenor.VodCustomizationUiState;
import app.layout.ListScrollUtils;

import java.util.List;

public final class ViewModelAction implements Function0<Object> {
    public final int variant;
    public final Object uiState;
    public final Object onBack;
    public final MutableState customizationState;
    public final CoroutineScope errorState;
    public final MutableState ownerState;
    public final Object audioOptions;
    public final Object listState;
    public final MutableState subtitleState;
    public final Object audioState;
    public final Object subtitleOptions;
    public final Object scope;

    /**
     * Variant 1 constructor: audioOptions and audioState take the two LazyListStates, listState
     * and subtitleOptions take the two SnapshotStateMaps, and scope takes a MutableState flag.
     */
    public ViewModelAction(VodCustomizationViewModel vodCustomizationViewModel, Function0 function0, MutableState mutableState, CoroutineScope coroutineScope, MutableState mutableState2, LazyListState lazyListState, SnapshotStateMap callback2, MutableState mutableState3, LazyListState lazyListState2, SnapshotStateMap callback22, MutableState mutableState4) {
        this.variant = 1;
        this.uiState = vodCustomizationViewModel;
        this.onBack = function0;
        this.customizationState = mutableState;
        this.errorState = coroutineScope;
        this.ownerState = mutableState2;
        this.audioOptions = lazyListState;
        this.listState = callback2;
        this.subtitleState = mutableState3;
        this.audioState = lazyListState2;
        this.subtitleOptions = callback22;
        this.scope = mutableState4;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                // The loop gets its arguments in the order the variant 0 constructor received
                // them, after the scope, so a change on either side must keep that order.
                SectionRefreshLoop loop = new SectionRefreshLoop(this.customizationState, (List) this.uiState, (FocusRequester) this.listState, (List) this.onBack, (FocusRequester) this.audioState, (List) this.audioOptions, (FocusRequester) this.subtitleOptions, (FocusRequester) this.scope, this.ownerState, this.subtitleState);
                BuildersKt.launch(this.errorState, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> loop.run(continuation));
                return F5.r_2.a;
            default:
                // Checks run in priority order. A non-null moving item id resets the view model
                // and reruns the rename effect. Otherwise, unsaved changes set the scope flag to
                // true. Only when neither holds is onBack called. With no moving item and
                // hasChanges true, onBack is not called on this invocation.
                if (((VodCustomizationUiState) this.customizationState.getValue()).getMovingItemId() != null) {
                    VodCustomizationViewModel vodCustomizationViewModel = (VodCustomizationViewModel) this.uiState;
                    // resetState runs before runRenameEffect, which gets the same view model and
                    // null as its last argument.
                    vodCustomizationViewModel.resetState();
                    ListScrollUtils.runRenameEffect(vodCustomizationViewModel, this.errorState, this.ownerState, (LazyListState) this.audioOptions, (SnapshotStateMap) this.listState, this.subtitleState, (LazyListState) this.audioState, (SnapshotStateMap) this.subtitleOptions, null);
                } else if (((VodCustomizationUiState) this.customizationState.getValue()).getHasChanges()) {
                    ((MutableState) this.scope).setValue(Boolean.TRUE);
                } else {
                    ((Function0) this.onBack).invoke();
                }
                return F5.r_2.a;
        }
    }

    public ViewModelAction(CoroutineScope coroutineScope, MutableState mutableState, List list, FocusRequester focusRequester, List list2, FocusRequester focusRequester2, List list3, FocusRequester focusRequester3, FocusRequester focusRequester4, MutableState mutableState2, MutableState mutableState3) {
        this.variant = 0;
        this.errorState = coroutineScope;
        this.customizationState = mutableState;
        this.uiState = list;
        this.listState = focusRequester;
        this.onBack = list2;
        this.audioState = focusRequester2;
        this.audioOptions = list3;
        this.subtitleOptions = focusRequester3;
        this.scope = focusRequester4;
        this.ownerState = mutableState2;
        this.subtitleState = mutableState3;
    }
}
