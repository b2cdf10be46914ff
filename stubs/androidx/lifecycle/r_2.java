// Stand-in that compiles and never runs: lifecycle's minified Lifecycle, c the observer's removal, as
// app/live/DisposableCleanup kind 0 calls it.
package androidx.lifecycle;

public abstract class r_2 {
    public abstract void c(Object observer);
}
