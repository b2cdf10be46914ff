// Plain stand-ins for kotlin-reflect's minified internals that only app/ui/admin/SwitchLambda's reflection branches name
// (R8 merged them into that class); no job runs them.
package x6

class p_2(constructor: Any?, javaClass: q6.y_2)

class v_2 {
    val o: v_2 get() = this
    @JvmField val u: Any? = null
}

class z_2 {
    val b: z_2 get() = this
    @JvmField val i: Any? = null
}
