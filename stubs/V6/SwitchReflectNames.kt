// Plain stand-ins for kotlin-reflect's minified internals that only app/ui/admin/SwitchLambda's reflection branches name
// (R8 merged them into that class); no job runs them.
package V6

class D_2 {
    @JvmField val a = Receiver()

    class Receiver {
        val a: Receiver get() = this
        val e: Receiver get() = this
        @JvmField val b: Any? = null
        @Suppress("UNUSED_PARAMETER")
        fun H(descriptor: D6.Q_2, receiver: Any?): Any? = null
    }
}
