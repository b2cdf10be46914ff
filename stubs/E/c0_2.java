// Stand-in that compiles and never runs: Compose's minified prefetch scheduler, called by app/dispatch/ActionDispatcher.
package E;

public final class c0_2 {
    public int a;

    public void a(int index) {
    }
}
