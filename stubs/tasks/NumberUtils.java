// Stand-in that compiles and never runs: media3's Util, called by media/seek/TableSeekMap.
package tasks;

public final class NumberUtils {
    public static int binarySearchFloor(long[] array, long value, boolean inclusive) {
        return 0;
    }

    public static long constrainValue(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
