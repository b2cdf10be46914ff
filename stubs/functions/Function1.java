// Stand-in for Kotlin's Function1 under the invented name that app/ui/admin/DeferredComposable casts to; it is
// kotlin.jvm.functions.Function1.
package functions;

public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
