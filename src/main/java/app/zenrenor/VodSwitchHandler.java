/*
 * Passes a Boolean argument to VodCustomizationViewModel.moveSelectedCategory. Both branches make
 * the same call, so kind does not change the result.
 */
package app.zenrenor;

import com.altaro.app.tv.ui.settings.VodCustomizationViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VodSwitchHandler implements Function1 {
    public final int kind;
    public final VodCustomizationViewModel viewModel;

    public VodSwitchHandler(VodCustomizationViewModel vodCustomizationViewModel, int i) {
        this.kind = i;
        this.viewModel = vodCustomizationViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // obj must be a non-null Boolean: null fails when unboxed, and any other type
                // fails on the cast.
                boolean z = (Boolean) obj;
                this.viewModel.moveSelectedCategory(z);
                return Unit.INSTANCE;
            }
            default: {
                boolean z = (Boolean) obj;
                this.viewModel.moveSelectedCategory(z);
                return Unit.INSTANCE;
            }
        }
    }
}
