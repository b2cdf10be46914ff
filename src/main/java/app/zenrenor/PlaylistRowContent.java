/*
 * Captures eight values in a two-argument function. When invoked with a composer object and an
 * int, it hands icon, label, color, modifier, action, the composer, adjusted flags and defaults to
 * V.c_2.i or V.c_2.j depending on kind, then returns Unit.
 */
package app.zenrenor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlaylistRowContent implements Function2<Object, Object, Object> {
    public final int kind;
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final String label;
    public final long color;
    public final androidx.compose.ui.Modifier modifier;
    public final Function0 action;
    public final int changed;
    public final int defaults;

    public PlaylistRowContent(androidx.compose.ui.graphics.vector.ImageVector icon, String label, long color, androidx.compose.ui.Modifier modifier, Function0 action, int changed, int defaults, int kind) {
        this.kind = kind;
        this.icon = icon;
        this.label = label;
        this.color = color;
        this.modifier = modifier;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only kind 0 reaches V.c_2.i. Any other value, for example 1 or -1, goes to V.c_2.j with
        // identical arguments.
        switch (this.kind) {
            case 0: {
                c0.q_2 composer = (c0.q_2) obj;
                ((Number) obj2).intValue();
                // changed | 1 turns the lowest bit on before c0.r_2.I, so 4 becomes 5 and 5 is
                // unchanged. The int argument itself is read and discarded.
                int changedFlags = c0.r_2.I(this.changed | 1);
                V.c_2.i(this.icon, this.label, this.color, this.modifier, this.action, composer, changedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            default: {
                c0.q_2 composer = (c0.q_2) obj;
                ((Number) obj2).intValue();
                int changedFlags = c0.r_2.I(this.changed | 1);
                V.c_2.j(this.icon, this.label, this.color, this.modifier, this.action, composer, changedFlags, this.defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
