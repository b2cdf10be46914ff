/*
 * Zero-argument action that, on tablets only, picks the focus requester matching the route
 * currently held in selectedRoute, hands it to v0.w_2.a, and returns whether that finished. The
 * constructor captures the route state, one requester per menu entry, and flags for the movies,
 * series and favorites entries. Each invoke reads the route afresh, so it follows later changes to
 * selectedRoute. On a non-tablet it reads nothing and returns false.
 */
package app.sync;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusRequester;

public final class NavigationAction implements kotlin.jvm.functions.Function0<Object> {
    public final boolean isTablet;
    public final MutableState selectedRoute;
    public final FocusRequester liveFocus;
    /**
     * When false, a "movies" route is sent to liveFocus instead of moviesFocus; seriesEnabled and
     * favEnabled work the same way for their routes.
     */
    public final boolean moviesEnabled;
    public final FocusRequester moviesFocus;
    public final boolean seriesEnabled;
    public final FocusRequester seriesFocus;
    public final boolean favEnabled;
    public final FocusRequester favFocus;
    public final FocusRequester playlistsFocus;
    public final FocusRequester settingsFocus;
    public final FocusRequester accountFocus;
    public final FocusRequester refreshFocus;
    public final FocusRequester exitFocus;

    public NavigationAction(boolean isTablet, MutableState selectedRoute, FocusRequester liveFocus, boolean moviesEnabled, FocusRequester moviesFocus, boolean seriesEnabled, FocusRequester seriesFocus, boolean favEnabled, FocusRequester favFocus, FocusRequester playlistsFocus,
            FocusRequester settingsFocus, FocusRequester accountFocus, FocusRequester refreshFocus, FocusRequester exitFocus) {
        this.isTablet = isTablet;
        this.selectedRoute = selectedRoute;
        this.liveFocus = liveFocus;
        this.moviesEnabled = moviesEnabled;
        this.moviesFocus = moviesFocus;
        this.seriesEnabled = seriesEnabled;
        this.seriesFocus = seriesFocus;
        this.favEnabled = favEnabled;
        this.favFocus = favFocus;
        this.playlistsFocus = playlistsFocus;
        this.settingsFocus = settingsFocus;
        this.accountFocus = accountFocus;
        this.refreshFocus = refreshFocus;
        this.exitFocus = exitFocus;
    }

    @Override
    public final Object invoke() {
        // Stays false unless the tablet path runs to completion; it is boxed to a Boolean on
        // return.
        boolean handled = false;
        if (this.isTablet) {
            try {
                State selected = this.selectedRoute;
                // A null route makes the string switch throw NullPointerException, and a
                // non-String value throws ClassCastException. Both are caught below, so invoke
                // returns false.
                String value = (String) selected.getValue();
                // moves focus to the menu entry of the selected route; disabled entries fall back to live
                switch (value) {
                    case "playlists":
                        v0.w_2.a(this.playlistsFocus);
                        break;
                    case "account":
                        v0.w_2.a(this.accountFocus);
                        break;
                    case "movies":
                        if (this.moviesEnabled) {
                            v0.w_2.a(this.moviesFocus);
                        } else {
                            v0.w_2.a(this.liveFocus);
                        }
                        break;
                    case "series":
                        if (this.seriesEnabled) {
                            v0.w_2.a(this.seriesFocus);
                        } else {
                            v0.w_2.a(this.liveFocus);
                        }
                        break;
                    case "fav":
                        if (this.favEnabled) {
                            v0.w_2.a(this.favFocus);
                        } else {
                            v0.w_2.a(this.liveFocus);
                        }
                        break;
                    case "exit":
                        v0.w_2.a(this.exitFocus);
                        break;
                    case "live":
                        v0.w_2.a(this.liveFocus);
                        break;
                    case "refresh":
                        v0.w_2.a(this.refreshFocus);
                        break;
                    case "settings":
                        v0.w_2.a(this.settingsFocus);
                        break;
                    default:
                        v0.w_2.a(this.liveFocus);
                        break;
                }
                // Reached only when the v0.w_2.a call did not throw, so true means a requester was
                // passed on without error.
                handled = true;
            } catch (Exception e) {
                // any failure leaves the result false
            }
        }
        return handled;
    }
}
