// Plain stand-ins for kotlin-reflect's minified internals that only dispatch.lambda.DispatchingFunction's reflection
// branches name (R8 merged them into that class); no job runs them.
package A6

class c_2 { @JvmField var a: Any? = null }

class t_2 { @JvmField var c: Any? = null; @JvmField var d: t6.b_2? = null }

class v_2 { @JvmField var a: Array<Any?> = emptyArray() }

class h_2 { companion object { @JvmField val e = h_2() } }
