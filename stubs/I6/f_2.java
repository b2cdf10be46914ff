// Stand-in that compiles and never runs: kotlin-reflect's minified name; a type only, for model/.
package I6;

public final class f_2 {
    /** a name from a string (SwitchLambda kind 10) */
    public static f_2 e(String name) {
        return new f_2();
    }
}
