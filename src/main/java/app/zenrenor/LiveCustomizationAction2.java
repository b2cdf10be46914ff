/*
 * Callback that returns F5.r_2.a after calling viewModel.resetState() and then onDone.invoke(); if
 * resetState throws, onDone is not reached.
 */
package app.zenrenor;

import com.altaro.app.tv.ui.settings.LiveCustomizationViewModel;

// Resets the view model and then runs the given callback; both kinds do the same.
public final class LiveCustomizationAction2 implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final LiveCustomizationViewModel viewModel;
    /**
     * Invoked without a null check, so it must be non-null, as must viewModel.
     */
    public final kotlin.jvm.functions.Function0 onDone;

    public LiveCustomizationAction2(LiveCustomizationViewModel viewModel, kotlin.jvm.functions.Function0 onDone, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.onDone = onDone;
    }

    /**
     * The value returned by onDone is discarded; the method always returns F5.r_2.a.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                viewModel.resetState();
                onDone.invoke();
                return F5.r_2.a;
            }
            default: {
                viewModel.resetState();
                onDone.invoke();
                return F5.r_2.a;
            }
        }
    }
}
