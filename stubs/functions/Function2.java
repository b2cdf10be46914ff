// Stand-in for Kotlin's Function2 under the invented name that app/ui/admin/AdminFormLambdas and DeferredComposable implement; it is
// kotlin.jvm.functions.Function2.
package functions;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
