// Stand-in that compiles and never runs: Compose's minified Density; a type only, for app/dispatch/LayoutDefaults.
package n1;

public interface d_2 {
}
