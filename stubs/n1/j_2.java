// Stand-in that compiles and never runs: Compose's minified boxed IntOffset, made by app/dispatch/ItemLayoutHolder.
package n1;

public final class j_2 {
    public j_2(long packed) {
    }
}
