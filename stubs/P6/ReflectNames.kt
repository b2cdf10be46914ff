// Plain stand-ins for kotlin-reflect's minified internals that only dispatch.lambda.DispatchingFunction's reflection
// branches name (R8 merged them into that class); no job runs them.
package P6

class f_2 {
    val a: f_2 get() = this
    val b: f_2 get() = this
    fun b() = ""
    fun d() = true
    fun d(name: Any?) = this

    companion object { @JvmStatic fun f(descriptor: Any?): f_2? = null }
}
