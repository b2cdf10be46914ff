// Stand-in that compiles and never runs: navigation's minified destination listener, which app/live/DisposableCleanup
// kind 1 removes.
package androidx.navigation;

public interface k_2 {
}
