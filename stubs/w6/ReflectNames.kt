// Plain stand-ins for kotlin-reflect's minified internals that only dispatch.lambda.DispatchingFunction's reflection
// branches name (R8 merged them into that class); no job runs them.
package w6

class a_2 {
    @JvmField var a: Any? = null
    @JvmField var x: Any? = null
    val b: a_2 get() = this
    val j: a_2 get() = this
    fun c(javaClass: Any?): Any? = null
}
