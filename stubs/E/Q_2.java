// Stand-in that compiles and never runs: Compose's minified LazyLayoutItemProvider base; the owner type of app/dispatch/RecomposeAction (issue 21).
package E;

public abstract class Q_2 {
}
