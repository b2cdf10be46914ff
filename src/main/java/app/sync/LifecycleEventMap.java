/*
 * Built once at class load: ON_PAUSE's ordinal maps to 1, ON_RESUME's to 2, and every other event
 * keeps 0. A constant missing at run time is skipped through NoSuchFieldError, which leaves its
 * slot at 0.
 */
package app.sync;

/* Maps lifecycle events to switch case indices. */
public abstract class LifecycleEventMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] map = new int[androidx.lifecycle.Lifecycle.Event.values().length];
        try {
            map[androidx.lifecycle.Lifecycle.Event.ON_PAUSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[androidx.lifecycle.Lifecycle.Event.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = map;
    }
}
