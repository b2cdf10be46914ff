// Stand-in that compiles and never runs: media3's Assertions, called by media/seek/TableSeekMap.
package tasks;

public final class Checks {
    public static Object checkNotNull(Object value) {
        return value;
    }
}
