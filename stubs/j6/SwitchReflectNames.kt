// Plain stand-ins for kotlin-reflect's minified internals that only app/ui/admin/SwitchLambda's reflection branches name
// (R8 merged them into that class); no job runs them.
package j6

class g_2 {
    @JvmField val a = Module()
    @JvmField val b: (Any?) -> Any? = { null }

    class Module {
        val t: Module get() = this
        fun e(): Any? = null
    }

    companion object {
        @JvmField val g: Any? = null
        @JvmField val h: Any? = null
    }
}

class a_2(storage: Y6.l_2, descriptor: Any?)

class j_2 { fun k(): Any? = null }

class o(module: Any?, storage: Y6.l_2, computation: Any?) {
    fun g() = this
    @JvmField val a: Any? = null
}
