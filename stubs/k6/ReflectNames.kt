// Plain stand-ins for kotlin-reflect's minified internals that only dispatch.lambda.DispatchingFunction's reflection
// branches name (R8 merged them into that class); no job runs them.
package k6

class c_2

class e_2

object O_2 { @JvmField val k: Any? = null }
