// Plain stand-ins for kotlin-reflect's minified internals that only dispatch.lambda.DispatchingFunction's reflection
// branches name (R8 merged them into that class); no job runs them.
package h6

object k_2 { @JvmStatic fun q(descriptor: Any?): Any? = null }

object q_2 { @JvmField val t: Any? = null }
