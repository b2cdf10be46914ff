// Stand-in that compiles and never runs: Compose's minified LazyLayoutItemProvider base; the owner type of app/dispatch/RecomposeAction.
package E;

public abstract class Q_2 {
}
