// Stand-in that compiles and never runs: a Compose text-range holder that A/DispatchFunction touches.
package b1

object M_2 {
    @JvmField val c: Any? = null

    /** TextRange's start and end */
    @JvmStatic fun f(range: Long) = 0
    @JvmStatic fun e(range: Long) = 0
}
