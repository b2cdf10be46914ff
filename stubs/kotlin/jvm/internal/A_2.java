// Stand-in that compiles and never runs: Kotlin's minified Ref.LongRef, for app/data/ServerLauncher.
package kotlin.jvm.internal;

public final class A_2 {
    public long f;
}
