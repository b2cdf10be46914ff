// Stand-in for Compose's minified IntrinsicSize as app/zenrenor/ActionBarContent names it: the file reads Min into a
// local that nothing uses (A.b_2.y applies IntrinsicSize.Min itself). It compiles and is never handed on.
package A;

public enum Z_2 {
    Min
}
