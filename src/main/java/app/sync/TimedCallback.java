/*
 * Two-argument callback that calls ListScrollUtils.StatCard with a captured title, label and long
 * value. invoke casts its first argument to c0.q_2, ignores the second, and passes the flags
 * derived from changed and the unchanged defaults last.
 */
package app.sync;

import app.layout.ListScrollUtils;

public final class TimedCallback implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String title;
    public final String label;
    public final long value;
    public final int changed;
    public final int defaults;

    public TimedCallback(String title, String label, long value, int changed, int defaults) {
        this.title = title;
        this.label = label;
        this.value = value;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        c0.q_2 composer = (c0.q_2) p0;
        int flags = c0.r_2.I(changed | 1);
        long value = this.value;
        int defaults = this.defaults;
        ListScrollUtils.StatCard(title, this.label, value, composer, flags, defaults);
        return F5.Unit.INSTANCE;
    }
}
