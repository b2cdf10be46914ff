/*
 * Re-invokes one of two composables with captured values. Kind 0 calls
 * ComponentFactory.PlayerSettingsIcon with an ImageVector, and kind 1 calls
 * UiHelpersKt.PlayerSettingsScreen with a PlayerSettingsViewModel. Each constructor sets kind and
 * stores the icon or the view model in target together, so invoke's cast back matches what was
 * stored.
 */
package app.player.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import com.altaro.app.tv.ui.settings.PlayerSettingsViewModel;
import kotlin.Unit;
import app.layout.ComponentFactory;
import app.layout.UiHelpersKt;

public final class PlayerSettingsLambda implements Function2 {

    public final boolean flag;
    /**
     * Holds an ImageVector for kind 0 or a PlayerSettingsViewModel for kind 1.
     */
    public final Object target;
    public final Function0 callback;
    public final int changedFlags;
    public final int kind;
    /**
     * For kind 0 this is the index argument; for kind 1 it holds the second flags word from the
     * constructor.
     */
    public final int index;

    public PlayerSettingsLambda(final androidx.compose.ui.graphics.vector.ImageVector icon, final Function0 callback, final boolean flag, final int changedFlags, final int index)
    {
        this.kind = 0;
        this.target = icon;
        this.callback = callback;
        this.flag = flag;
        this.changedFlags = changedFlags;
        this.index = index;
    }
    public PlayerSettingsLambda(final boolean flag, final Function0 callback, final PlayerSettingsViewModel viewModel, final int changedFlag0, final int changedFlag1)
    {
        this.kind = 1;
        this.flag = flag;
        this.callback = callback;
        this.target = viewModel;
        this.changedFlags = changedFlag0;
        // changedFlag1 is kept in index and later passed as the last argument of
        // PlayerSettingsScreen.
        this.index = changedFlag1;
    }
    @Override
    public final Object invoke (Object composerArg, Object changedArg)
    {
        switch (this.kind) {
            case 0: {
                c0.q_2 composer = (c0.q_2) composerArg;
                ((Integer) changedArg).intValue();
                final androidx.compose.ui.graphics.vector.ImageVector icon = (androidx.compose.ui.graphics.vector.ImageVector) this.target;
                // Both branches set the lowest bit of the stored flags, so 6 becomes 7 before it
                // reaches c0.r_2.I.
                final int updatedFlags = c0.r_2.I(this.changedFlags | 1);
                final int indexValue = this.index;
                ComponentFactory.PlayerSettingsIcon(icon, this.callback, this.flag, composer, updatedFlags, indexValue);
                return Unit.INSTANCE;
            }
            // The constructors set kind only to 0 or 1, so this branch serves the view-model
            // constructor.
            default: {
                c0.q_2 composer = (c0.q_2) composerArg;
                ((Integer) changedArg).intValue();
                final PlayerSettingsViewModel viewModel = (PlayerSettingsViewModel) this.target;
                final int updatedFlags = c0.r_2.I(this.changedFlags | 1);
                final int indexValue = this.index;
                UiHelpersKt.PlayerSettingsScreen(this.flag, this.callback, viewModel, composer, updatedFlags, indexValue);
                return Unit.INSTANCE;
            }
        }
    }
}
