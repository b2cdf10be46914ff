// Stand-in that compiles and never runs: Compose's minified ParentDataModifier, which app/dispatch/IndexedLayout implements (issue 21).
package q0;

public interface n_2 {
}
