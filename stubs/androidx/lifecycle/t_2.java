// Stand-in that compiles and never runs: lifecycle's minified LifecycleOwner as app/live/DisposableCleanup kind 0
// reads it.
package androidx.lifecycle;

public interface t_2 {
    r_2 getLifecycle();
}
