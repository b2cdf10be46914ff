package app.zenrenor;

import com.altaro.app.tv.ui.settings.LiveCustomizationViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Forwards a Boolean to moveSelection, and every kind does the same. A null or non-Boolean
 * argument throws on the cast.
 */
public final class LiveToggleHandler implements Function1 {

    public final int kind;
    public final LiveCustomizationViewModel viewModel;

    public LiveToggleHandler(LiveCustomizationViewModel liveCustomizationViewModel, int i) {
        this.kind = i;
        this.viewModel = liveCustomizationViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                boolean z = (Boolean) obj;
                viewModel.moveSelection(z);
                return Unit.INSTANCE;
            }
            default: {
                boolean z = (Boolean) obj;
                viewModel.moveSelection(z);
                return Unit.INSTANCE;
            }
        }
    }
}
