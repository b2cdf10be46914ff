// Plain stand-ins for kotlin-reflect's minified internals that only dispatch.lambda.DispatchingFunction's reflection
// branches name (R8 merged them into that class); no job runs them.
package Z6

class w_2 { fun t0() = this; fun h(): Any? = null; fun r0(): List<Any?> = emptyList() }

enum class b0_2 { INVARIANT, IN_VARIANCE, OUT_VARIANCE }

class F_2 { constructor(parameter: k6.T_2); constructor(type: w_2, variance: b0_2) }

object H_2 { @JvmField val s: Any? = null }

object c_2 {
    @JvmStatic fun u(annotations: Any?, constructor: k6.Q_2, arguments: List<*>, nullable: Boolean) = w_2()
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun v(attributes: Any?, constructor: Any?, memberScope: Any?, arguments: List<*>, nullable: Boolean) = w_2()
}
