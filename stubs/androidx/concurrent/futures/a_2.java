// Stand-in that compiles and never runs: an R8 outline (StringBuilder append, append, toString) called by Y3/c_2.
package androidx.concurrent.futures;

public final class a_2 {
    public static String q(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }

    /** an outlined log line (ComposeUiHelpers.readWavChunkUntil); never runs */
    public static void v(int id, String message, String tag) {
    }

    /** an outlined string concatenation, first + second */
    public static String z(String first, String second) {
        return first + second;
    }
}
