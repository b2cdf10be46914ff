// Stand-in that compiles and never runs: a lazy-grid singleton of Compose that A/DispatchFunction touches.
package D;

public final class B_2 {
    public static final Object a = null;
}
