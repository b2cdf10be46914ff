/*
 * Wraps seven captured values in a two-argument function. When invoked with a composer object and
 * an int, it forwards them to V.c_2.D or V.c_2.E, chosen by kind, and returns Unit.
 */
package app.zenrenor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonContent implements Function2<Object, Object, Object> {
    public final int kind;
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final String label;
    public final long color;
    public final Function0 action;
    public final int changed;
    public final int defaults;

    public ActionButtonContent(androidx.compose.ui.graphics.vector.ImageVector icon, String label, long color, Function0 action, int changed, int defaults, int kind) {
        this.kind = kind;
        this.icon = icon;
        this.label = label;
        this.color = color;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only kind 0 selects V.c_2.D. Every other value, including negative ones, falls to
        // V.c_2.E with the same arguments.
        switch (this.kind) {
            case 0: {
                c0.q_2 composer = (c0.q_2) obj;
                ((Number) obj2).intValue();
                // The lowest bit of the stored changed value is forced on before c0.r_2.I sees it:
                // changed 6 becomes 7, and 7 stays 7. The int argument is read but its value is
                // not used.
                int changedFlags = c0.r_2.I(this.changed | 1);
                V.c_2.D(this.icon, this.label, this.color, this.action, composer, changedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            default: {
                c0.q_2 composer = (c0.q_2) obj;
                ((Number) obj2).intValue();
                int changedFlags = c0.r_2.I(this.changed | 1);
                V.c_2.E(this.icon, this.label, this.color, this.action, composer, changedFlags, this.defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
