// Plain stand-in for Compose's minified Latch, named only by a branch of dispatch.lambda.DispatchingFunction that
// R8 merged in from the runtime; no job runs it.
package E

class y0_2 {
    @JvmField val c = Any()
    @JvmField var d: Any? = ArrayList<Any?>()
}
