// Stand-in that compiles and never runs: Firebase transport's minified Priority, read by Y3/a_2.
package Y3;

public enum d_2 {
    DEFAULT
}
