// Plain stand-ins for kotlin-reflect's minified internals that only dispatch.lambda.DispatchingFunction's reflection
// branches name (R8 merged them into that class); no job runs them.
package n6

object q_2 { @JvmStatic fun r0(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?): Any? = null }
