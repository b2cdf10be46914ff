/*
 * Re-invokes ComponentFactory.PlayerScreen with the captured session, text, position, navigation
 * controller and two view models, using the composer from the call. Both branches of invoke build
 * an identical call, so the mode value does not change what is rendered.
 */
package app.player.ui;

import kotlin.jvm.functions.Function2;
import com.altaro.app.tv.ui.player.PlayerViewModel;
import com.altaro.app.tv.ui.settings.PlayerSettingsViewModel;
import kotlin.Unit;
import app.layout.ComponentFactory;

public final class PlayerScreenLambda implements Function2 {

    public final String sessionId;
    public final String title;
    public final String subtitle;
    public final String url;
    /**
     * Flags word given at construction; invoke sets its lowest bit before passing it through
     * c0.r_2.I.
     */
    public final int changedFlags;
    public final androidx.navigation.G_2 navController;
    public final PlayerViewModel playerViewModel;
    public final PlayerSettingsViewModel settingsViewModel;
    public final long positionMs;
    public final String mediaId;
    /**
     * Picks a branch in invoke: 0 takes the first branch, and any other value takes the second.
     */
    public final int mode;
    public PlayerScreenLambda(final String sessionId, final String title, final String subtitle, final long positionMs, final String mediaId, final String url, final androidx.navigation.G_2 navController, final PlayerViewModel playerViewModel, final PlayerSettingsViewModel settingsViewModel, final int changedFlags, final int mode)
    {
        this.sessionId = sessionId;
        this.title = title;
        this.subtitle = subtitle;
        this.positionMs = positionMs;
        this.mediaId = mediaId;
        this.url = url;
        this.navController = navController;
        this.playerViewModel = playerViewModel;
        this.settingsViewModel = settingsViewModel;
        this.changedFlags = changedFlags;
        this.mode = mode;
    }
    @Override
    public final Object invoke (Object composerArg, Object changedArg)
    {
        switch (this.mode) {
            case 0: {
                c0.q_2 composer = (c0.q_2) composerArg;
                ((Integer) changedArg).intValue();
                final String sessionIdValue = this.sessionId;
                // For changedFlags 2, the value 2 | 1 = 3 goes to c0.r_2.I, and the result is
                // PlayerScreen's last argument.
                final int updatedFlags = c0.r_2.I(this.changedFlags | 1);
                final String titleValue = this.title;
                final PlayerSettingsViewModel settings = this.settingsViewModel;
                // positionMs sits between subtitle and mediaId, following the constructor's order
                // rather than the field order.
                ComponentFactory.PlayerScreen(sessionIdValue, titleValue, this.subtitle, this.positionMs, this.mediaId, this.url,
                        this.navController, this.playerViewModel, settings, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                c0.q_2 composer = (c0.q_2) composerArg;
                ((Integer) changedArg).intValue();
                final String sessionIdValue = this.sessionId;
                final int updatedFlags = c0.r_2.I(this.changedFlags | 1);
                final String titleValue = this.title;
                final PlayerViewModel player = this.playerViewModel;
                final PlayerSettingsViewModel settings = this.settingsViewModel;
                // Same arguments in the same order as the mode 0 call; the extra locals change
                // nothing.
                ComponentFactory.PlayerScreen(sessionIdValue, titleValue, this.subtitle, this.positionMs, this.mediaId, this.url,
                        this.navController, player, settings, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
