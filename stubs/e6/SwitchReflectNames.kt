// Plain stand-ins for kotlin-reflect's minified internals that only app/ui/admin/SwitchLambda's reflection branches name
// (R8 merged them into that class); no job runs them.
package e6

class I_2 {
    @JvmField val w = Container()
    @JvmField val x: String = ""

    class Container {
        fun p(): Any = emptyList<Any?>()
        @Suppress("UNUSED_PARAMETER")
        fun q(name: I6.f_2): Collection<*> = emptyList<Any?>()
    }
}

object y0_2 {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun c(descriptor: Any?) = Signature()

    class Signature { fun M() = "" }
}

object b_2 { @JvmField val z: Any = { _: Any? -> "" } }

class p0_2(owner: Any?, kind: Int) : () -> Any? { override fun invoke(): Any? = null }
