package app.ui.categories;

import c0.W;

import com.altaro.app.tv.ui.settings.VodCustomizationViewModel;

import app.zenrenor.VodCustomizationUiState;
import app.layout.ListScrollUtils;

import java.util.List;

/**
 * Two variants chosen by constructor, with fields holding different types in each. uiState is a
 * List in variant 0 and the view model in variant 1, and errorState is a coroutine scope in both.
 * Each cast in invoke must match its constructor.
 */
public final class ViewModelAction implements U5.a_2 {
    public final int variant;
    public final Object uiState;
    public final Object onBack;
    public final W customizationState;
    public final o7.z_2 errorState;
    public final W ownerState;
    public final Object audioOptions;
    public final Object listState;
    public final W subtitleState;
    public final Object audioState;
    public final Object subtitleOptions;
    public final Object scope;

    /**
     * Variant 1 handles back navigation for the VOD customization screen.
     */
    public ViewModelAction(VodCustomizationViewModel vodCustomizationViewModel, U5.a_2 function0, W mutableState, o7.z_2 coroutineScope, W mutableState2, C.F_2 lazyListState, o0.s_2 callback2, W mutableState3, C.F_2 lazyListState2, o0.s_2 callback22, W mutableState4) {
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
                // The argument order here must mirror the LifecycleStateObserver call, so each
                // list is paired with its own focus requester.
                o7.B_2.B(this.errorState, null, null, new SectionRefreshLoop(this.customizationState, (List) this.uiState, (v0.w_2) this.listState, (List) this.onBack, (v0.w_2) this.audioState, (List) this.audioOptions, (v0.w_2) this.subtitleOptions, (v0.w_2) this.scope, this.ownerState, this.subtitleState, null), 3);
                return F5.r_2.a;
            default:
                // Back is handled in priority order: a move in progress is cancelled first, then
                // unsaved changes set the scope flag, and only otherwise onBack runs.
                if (((VodCustomizationUiState) this.customizationState.getValue()).movingItemId != null) {
                    VodCustomizationViewModel vodCustomizationViewModel = (VodCustomizationViewModel) this.uiState;
                    // The view model is reset before the lists are scrolled, so the scroll uses
                    // the cleared state.
                    vodCustomizationViewModel.resetState();
                    ListScrollUtils.resetAndScroll(vodCustomizationViewModel, this.errorState, this.ownerState, (C.F_2) this.audioOptions, (o0.s_2) this.listState, this.subtitleState, (C.F_2) this.audioState, (o0.s_2) this.subtitleOptions, null);
                } else if (((VodCustomizationUiState) this.customizationState.getValue()).hasChanges) {
                    ((W) this.scope).setValue(Boolean.TRUE);
                } else {
                    ((U5.a_2) this.onBack).invoke();
                }
                return F5.r_2.a;
        }
    }

    /**
     * Variant 0 stores the lists and focus requesters in the fields that invoke casts them from.
     */
    public ViewModelAction(o7.z_2 coroutineScope, W mutableState, List list, v0.w_2 focusRequester, List list2, v0.w_2 focusRequester2, List list3, v0.w_2 focusRequester3, v0.w_2 focusRequester4, W mutableState2, W mutableState3) {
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
