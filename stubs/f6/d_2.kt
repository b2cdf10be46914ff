// Plain stand-ins for kotlin-reflect's minified internals that only app/layout/ComposeUiHelpers' reflection helpers
// name (R8 merged them into that object); no job runs them.
package f6

class d_2(annotationClass: Class<*>, getters: Map<*, *>?, toString: Any?, hashCode: Any?, methods: List<*>) :
    java.lang.reflect.InvocationHandler {
    override fun invoke(proxy: Any?, method: java.lang.reflect.Method?, args: Array<out Any?>?): Any? = null
}
