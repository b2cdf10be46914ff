// Stand-in for Kotlin's Function0 under the invented name that app/ui/admin/DeferredComposable casts to; it is
// kotlin.jvm.functions.Function0.
package functions;

public interface Function0 extends kotlin.jvm.functions.Function0<Object> {
}
