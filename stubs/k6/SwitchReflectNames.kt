// Plain stand-ins for kotlin-reflect's minified internals that only app/ui/admin/SwitchLambda's reflection branches name
// (R8 merged them into that class); no job runs them.
package k6

enum class y_2 { FINAL, ABSTRACT }

class j_2 {
    fun r() = false
    fun h(): Any? = null
}

class u_2 { @Suppress("UNUSED_PARAMETER") fun b_3(substitutor: Z6.V_2): Any? = null }

class k_2

class g_2 { val annotations: Any? = null }

class M_2

object w_2 {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun f(module: Any?, name: Any?, builder: Any?) = Result()

    class Result { fun k(): Any? = null }
}
