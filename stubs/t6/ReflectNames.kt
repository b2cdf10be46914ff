// Plain stand-ins for kotlin-reflect's minified internals that only dispatch.lambda.DispatchingFunction's reflection
// branches name (R8 merged them into that class); no job runs them.
package t6

enum class b_2 { TYPE_PARAMETER_BOUNDS }

object c_2 {
    @JvmStatic fun d(annotated: Any?, name: Any?): Any? = null
    @JvmStatic fun a(value: Any?, flag: Boolean): List<Any?> = emptyList()
}
