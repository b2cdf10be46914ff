// Stand-in that compiles and never runs: a Compose holder whose two values A/DispatchFunction reads.
package A

class H0_2 {
    @JvmField val c: Any? = null
    @JvmField val e: Any? = null
}
