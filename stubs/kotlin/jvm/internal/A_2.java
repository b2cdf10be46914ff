// Stand-in that compiles and never runs: Kotlin's minified Ref.LongRef, for app/data/ServerLauncher (issue 21).
package kotlin.jvm.internal;

public final class A_2 {
    public long f;
}
