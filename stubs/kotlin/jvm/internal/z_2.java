// Stand-in that compiles and never runs: Kotlin's minified Ref.IntRef, read by app/dispatch/TaskInvoker.
package kotlin.jvm.internal;

public final class z_2 {
    public int f;
}
