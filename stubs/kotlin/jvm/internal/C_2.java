// Stand-in that compiles and never runs: Kotlin's minified Reflection factory, read by app/layout/ComposeUiHelpers'
// jvmErasureOfClassifier.
package kotlin.jvm.internal;

public final class C_2 {
    public static final C_2 a = new C_2();

    public b6.d_2 b(Class<?> javaClass) {
        return null;
    }
}
