// Stand-in that compiles and never runs: a lazy-list item-content lambda of Compose, made by app/dispatch/ScopeBuilder.
package C;

public final class j_2 {
    public j_2(k0.e_2 content, int kind) {
    }
}
