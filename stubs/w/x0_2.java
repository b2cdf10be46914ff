// Stand-in that compiles and never runs: Compose's minified Orientation, read by app/dispatch (issue 21).
package w;

public enum x0_2 {
    Vertical, Horizontal
}
