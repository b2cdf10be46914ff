/*
 * Two-argument callback that calls one menu-item function with a captured route, title, emoji and
 * click action, chosen by branch. 0 calls ListScrollUtils.MenuCard, 1 calls
 * ListScrollUtils.MenuTile, and any other value calls ComposeComponents.MenuButton. All three
 * receive the same arguments in the same order, plus invoke's first argument cast to c0.q_2.
 */
package app.sync;

import app.layout.ComposeComponents;
import app.layout.ListScrollUtils;

public final class ScreenCallback implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int branch;
    public final String route;
    public final String title;
    public final String emoji;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changed;

    public ScreenCallback(String route, String title, String emoji, kotlin.jvm.functions.Function0 onClick, int changed, int i) {
        // Taken from the last constructor argument; every value other than 0 and 1, such as 2 or
        // -1, selects MenuButton.
        this.branch = i;
        this.route = route;
        this.title = title;
        this.emoji = emoji;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.branch) {
            case 0:
                {
                    c0.q_2 composer = (c0.q_2) p0;
                    int flags = c0.r_2.I(changed | 1);
                    ListScrollUtils.MenuCard(route, title, emoji, onClick, composer, flags);
                    return F5.Unit.INSTANCE;
                }
            case 1:
                {
                    c0.q_2 composer = (c0.q_2) p0;
                    int flags = c0.r_2.I(changed | 1);
                    ListScrollUtils.MenuTile(route, title, emoji, onClick, composer, flags);
                    return F5.Unit.INSTANCE;
                }
            default:
                {
                    c0.q_2 composer = (c0.q_2) p0;
                    int flags = c0.r_2.I(changed | 1);
                    ComposeComponents.MenuButton(route, title, emoji, onClick, composer, flags);
                    return F5.Unit.INSTANCE;
                }
        }
    }
}
