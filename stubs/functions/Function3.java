// Stand-in for Kotlin's Function3 under the invented name that app/ui/admin/DeferredComposable casts to; it is
// kotlin.jvm.functions.Function3.
package functions;

public interface Function3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
