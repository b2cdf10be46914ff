// Plain stand-ins for kotlin-reflect's minified internals that only dispatch.lambda.DispatchingFunction's reflection
// branches name (R8 merged them into that class); no job runs them.
package B6

class b_2 { @JvmField var s: Any? = null; @JvmField var t: Any? = null }

class e_2 { @JvmField var i: Any? = null }
