/*
 * Runs one of two admin actions on the captured AdminViewModel, chosen by the variant set at
 * construction: variant 0 reloads data, and any other value clears the search query.
 */
package app.ui.admin;

import com.altaro.app.tv.ui.admin.AdminViewModel;

/* ═══════════════════════════════════════════════════════════════
 *  AdminActionLambda.
 *  variant 0: adminViewModel.loadDevices(); adminViewModel.loadConfig()
 *  other variants: adminViewModel.updateSearchQuery("")
 * ═══════════════════════════════════════════════════════════════ */
public final class AdminActionLambda implements kotlin.jvm.functions.Function0 {

    public final int variant;

    public final AdminViewModel model;

    public AdminActionLambda(AdminViewModel model, int variant) {
        this.variant = variant;
        this.model = model;
    }

    @Override public final Object invoke() {
        switch (variant) {
            case 0: {
                // Devices are requested before config, and both calls are made before F5.r_2.a is
                // returned.
                model.loadDevices();
                model.loadConfig();
                return F5.r_2.a;
            }
            // Every non-zero variant lands here, negative values included.
            default: {
                AdminViewModel viewModel = this.model;
                viewModel.updateSearchQuery("");
                return F5.r_2.a;
            }
        }
    }
}
