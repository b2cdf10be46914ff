// Stand-in that compiles and never runs: Compose's minified spring() builder, called by app/dispatch/ItemLayoutHolder (issue 21).
package s;

public final class e_2 {
    public static i0_2 o(float stiffness, Object threshold, int mask) {
        return new i0_2();
    }
}
