// Stand-in that compiles and never runs: the minified navigation controller that app/live/DisposableCleanup kind 1
// reads as an androidx.navigation.V_2.
package h3;

public abstract class o extends androidx.navigation.V_2 {
}
