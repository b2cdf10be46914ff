/*
 * Two-argument callback that calls ListScrollUtils.PlayerProgress with the position, text, start,
 * end, enabled flag and value captured at construction. invoke casts its first argument to c0.q_2,
 * ignores the second, and adds the flags built from changed, so every call uses the same inputs.
 */
package app.sync;

import app.layout.ListScrollUtils;

public final class ToggleCallback implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int position;
    public final String text;
    public final int start;
    public final int end;
    public final boolean enabled;
    public final String value;
    public final int changed;

    public ToggleCallback(int position, String text, int start, int end, boolean enabled, String value, int changed) {
        this.position = position;
        this.text = text;
        this.start = start;
        this.end = end;
        this.enabled = enabled;
        this.value = value;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        c0.q_2 composer = (c0.q_2) p0;
        int flags = c0.r_2.I(changed | 1);
        String value = this.value;
        ListScrollUtils.PlayerProgress(position, text, start, end, enabled, value, composer, flags);
        return F5.Unit.INSTANCE;
    }
}
