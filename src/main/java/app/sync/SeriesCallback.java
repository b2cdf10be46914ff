/*
 * Two-argument callback with three forms, each fixed by the constructor used. The Modifier form
 * sets branch 0 and calls ListScrollUtils.IconButtonRow, the navigation form sets 1 and calls
 * SeriesDetailsScreenKt.SeriesDetailsScreen, and the focus-requester form sets 2 and calls
 * UiHelpersKt.StatusRow. Fields are shared across forms and hold different types per branch, so
 * invoke casts each one back to what that branch's constructor stored, and constructor and branch
 * must stay in step.
 */
package app.sync;

import app.layout.ListScrollUtils;
import app.layout.SeriesDetailsScreenKt;
import app.layout.UiHelpersKt;
import com.altaro.app.tv.ui.series.SeriesDetailsViewModel;

public final class SeriesCallback implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int branch;
    public final String id;
    /**
     * Holds a Modifier in branch 0, an androidx.navigation.G_2 in branch 1 and a FocusRequester in
     * branch 2.
     */
    public final Object host;
    public final String title;
    /**
     * Holds a String in branch 1 and an ImageVector in branches 0 and 2.
     */
    public final Object icon;
    public final Object handler;
    public final int number;
    /**
     * In branch 0, mask feeds the flags and number is a plain argument; in branches 1 and 2,
     * number feeds the flags and mask is passed last.
     */
    public final int mask;

    public SeriesCallback(String id, androidx.navigation.G_2 navController, String title, String value, SeriesDetailsViewModel viewModel, int number, int mask) {
        this.branch = 1;
        this.id = id;
        this.host = navController;
        this.title = title;
        this.icon = value;
        this.handler = viewModel;
        this.number = number;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.branch) {
            case 0:
                {
                    c0.q_2 composer = (c0.q_2) p0;
                    int flags = c0.r_2.I(this.mask | 1);
                    androidx.compose.ui.graphics.vector.ImageVector icon = (androidx.compose.ui.graphics.vector.ImageVector) this.icon;
                    int number = this.number;
                    kotlin.jvm.functions.Function0 handler = (kotlin.jvm.functions.Function0) this.handler;
                    // number goes to IconButtonRow between title and handler, matching the order
                    // of the Modifier constructor.
                    ListScrollUtils.IconButtonRow((androidx.compose.ui.Modifier) host, this.id, icon, title, number, handler, composer, flags);
                    return F5.Unit.INSTANCE;
                }
            case 1:
                {
                    c0.q_2 composer = (c0.q_2) p0;
                    int flags = c0.r_2.I(this.number | 1);
                    String id = this.id;
                    SeriesDetailsViewModel viewModel = (SeriesDetailsViewModel) this.handler;
                    int mask = this.mask;
                    SeriesDetailsScreenKt.SeriesDetailsScreen(id, (androidx.navigation.G_2) host, title, (String) this.icon, viewModel, composer, flags, mask);
                    return F5.Unit.INSTANCE;
                }
            default:
                {
                    c0.q_2 composer = (c0.q_2) p0;
                    int flags = c0.r_2.I(this.number | 1);
                    androidx.compose.ui.graphics.vector.ImageVector icon = (androidx.compose.ui.graphics.vector.ImageVector) this.icon;
                    kotlin.jvm.functions.Function0 handler = (kotlin.jvm.functions.Function0) this.handler;
                    int mask = this.mask;
                    UiHelpersKt.StatusRow(this.id, title, icon, (androidx.compose.ui.focus.FocusRequester) host, handler, composer, flags, mask);
                    return F5.Unit.INSTANCE;
                }
        }
    }

    /**
     * Branch 2: host receives the focus requester and is read back as a androidx.compose.ui.focus.FocusRequester.
     */
    public SeriesCallback(String id, String title, androidx.compose.ui.graphics.vector.ImageVector icon, androidx.compose.ui.focus.FocusRequester focusRequester, kotlin.jvm.functions.Function0 onClick, int number, int mask) {
        this.branch = 2;
        this.id = id;
        this.title = title;
        this.icon = icon;
        this.host = focusRequester;
        this.handler = onClick;
        this.number = number;
        this.mask = mask;
    }

    /**
     * Branch 0 form: its number argument sits between title and onClick, whereas the other two
     * constructors take it second to last.
     */
    public SeriesCallback(androidx.compose.ui.Modifier modifier, String id, androidx.compose.ui.graphics.vector.ImageVector icon, String title, int number, kotlin.jvm.functions.Function0 onClick, int mask) {
        this.branch = 0;
        this.host = modifier;
        this.id = id;
        this.icon = icon;
        this.title = title;
        this.number = number;
        this.handler = onClick;
        this.mask = mask;
    }
}
