// Plain stand-ins for kotlin-reflect's minified internals that only app/ui/admin/SwitchLambda's reflection branches name
// (R8 merged them into that class); no job runs them.
package Z6

class y_2 { @JvmField val s: () -> Any? = { null } }

class a0_2 { @Suppress("UNUSED_PARAMETER") fun y0(substitutor: a7.f_2): Any? = null }

class P_2 {
    fun a() = b0_2.INVARIANT
    fun b() = w_2()
    fun c() = true
}

class V_2 { companion object { @Suppress("UNUSED_PARAMETER") @JvmStatic fun d(type: Any?): V_2? = null } }
