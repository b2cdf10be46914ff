// Plain stand-ins for kotlin-reflect's minified internals that only dispatch.lambda.DispatchingFunction's reflection
// branches name (R8 merged them into that class); no job runs them.
package x6

class f_2 : l6.b_2() { @JvmField var g = false }

class n_2 {
    @JvmField var n: Any? = null
    @JvmField var r: () -> Any? = { null }
    @JvmField var s: () -> Any? = { null }
    @JvmField var t: () -> Any? = { null }
}

class i_2(context: Any?, owner: Any?, javaClass: Any?, outer: Any?) {
    /** SwitchLambda kind 19 reads its context (i the components, s and t), x and its container h_4 */
    @JvmField val z = Context()
    @JvmField val x: Any? = null
    fun h_4(): Any? = null

    class Context { @JvmField var i: Any? = null; @JvmField var s: Any? = null; @JvmField var t: Any? = null }
}

class k_2(scope: Any?, kind: Int)
