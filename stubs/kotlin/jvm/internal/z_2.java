// Stand-in that compiles and never runs: Kotlin's minified Ref.IntRef, read by app/dispatch/TaskInvoker (issue 21).
package kotlin.jvm.internal;

public final class z_2 {
    public int f;
}
