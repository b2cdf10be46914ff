// Plain stand-ins for kotlin-reflect's minified internals that only dispatch.lambda.DispatchingFunction's reflection
// branches name (R8 merged them into that class); no job runs them.
package X6

class a_2(first: Any?, second: Any?) {
    val a: a_2 get() = this
    /** SwitchLambda kind 3 asks its computed contributors */
    val e: a_2 get() = this
    @Suppress("UNUSED_PARAMETER") fun z(name: Any?, location: D6.t_2): Any? = emptyList<Any?>()
}

class j_2 { @JvmField val B = a_2(null, null); @JvmField val L: Any? = null }
