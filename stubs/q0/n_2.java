// Stand-in that compiles and never runs: Compose's minified ParentDataModifier, which app/dispatch/IndexedLayout implements.
package q0;

public interface n_2 {
}
