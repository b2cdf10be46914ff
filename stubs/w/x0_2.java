// Stand-in that compiles and never runs: Compose's minified Orientation, read by app/dispatch.
package w;

public enum x0_2 {
    Vertical, Horizontal
}
