// Stand-in that compiles and never runs: the minified entry whose copy(…, $default) app/live/PlaylistActionCallback's
// default kind makes twice.
package y6;

public class a_2 {
    public static a_2 a(a_2 entry, Object first, boolean flag, Object third, Object fourth, int defaults) {
        return entry;
    }

    public static a_2 a(a_2 entry, Object first, Object second, Object third, Object fourth, int defaults) {
        return entry;
    }
}
