/*
 * Kind 0 calls ScreenWithBackHandler and every other kind calls PlaylistSettingsScreen. Each call
 * receives the stored enabled, onClick and viewModel, the incoming composer, flags with bit 0 set
 * and passed through c0.r_2.I, and changedBits as given. o1 must be an Integer, yet the flags sent
 * on come only from the stored fields.
 */
package app.zenrenor;

import app.layout.ScreenWithBackHandlerKt;
import app.layout.PlaylistSettingsScreenKt;
import com.altaro.app.tv.ui.settings.SettingsViewModel;

// Recomposes one of two settings composables with the captured arguments.
public final class SettingsToggleContent2 implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onClick;
    public final SettingsViewModel viewModel;
    /**
     * Changed flags captured at construction; each invoke passes flags | 1 through c0.r_2.I rather
     * than anything read from o1.
     */
    public final int flags;
    public final int changedBits;

    public SettingsToggleContent2(boolean enabled, kotlin.jvm.functions.Function0 onClick, SettingsViewModel viewModel, int flags,
            int changedBits, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.onClick = onClick;
        this.viewModel = viewModel;
        this.flags = flags;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0: {
                c0.q_2 composer = (c0.q_2) o;
                ((Integer) o1).getClass();
                // Sets bit 0 before calling c0.r_2.I: flags 6 becomes 7, while flags 7 stays 7.
                int changed = c0.r_2.I(flags | 1);
                SettingsViewModel model = this.viewModel;
                // changedBits goes unchanged into the last parameter, named defaults here.
                int defaults = this.changedBits;
                ScreenWithBackHandlerKt.ScreenWithBackHandler(this.enabled, onClick, model, composer, changed, defaults);
                return F5.r_2.a;
            }
            default: {
                c0.q_2 composer = (c0.q_2) o;
                ((Integer) o1).getClass();
                int changed = c0.r_2.I(flags | 1);
                SettingsViewModel model = this.viewModel;
                int defaults = this.changedBits;
                PlaylistSettingsScreenKt.PlaylistSettingsScreen(this.enabled, onClick, model, composer, changed, defaults);
                return F5.r_2.a;
            }
        }
    }
}
