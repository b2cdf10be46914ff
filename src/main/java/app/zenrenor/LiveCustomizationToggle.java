/*
 * A no-argument callback: if isEnabled was true at construction it toggles category expansion for
 * key, otherwise it toggles the channel favorite for the same key, and either way it returns the
 * Unit value F5.r_2.a.
 */
package app.zenrenor;

import com.altaro.app.tv.ui.settings.LiveCustomizationViewModel;

public final class LiveCustomizationToggle implements kotlin.jvm.functions.Function0 {
    public final boolean isEnabled;
    public final LiveCustomizationViewModel viewModel;
    public final String key;

    public LiveCustomizationToggle(boolean isEnabled, LiveCustomizationViewModel viewModel, String key) {
        this.isEnabled = isEnabled;
        this.viewModel = viewModel;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        if (this.isEnabled) {
            this.viewModel.toggleCategoryExpanded(this.key);
        } else {
            this.viewModel.toggleChannelFavorite(this.key);
        }
        return F5.r_2.a;
    }
}
