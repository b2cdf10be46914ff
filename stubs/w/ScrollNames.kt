// Stand-ins that compile and never run: Compose's minified ScrollableContainerNode (E enabled) and ScrollingLogic
// (c performScroll over the outer scroll scope k and the latest scroll source j), which the library lambdas that R8
// merged into app/zenrenor/ActionDispatcher (kind 14 and its last branch) read.
package w

class C0_2 : Q0.E0_2 {
    @JvmField var E = false
}

class b1_2 {
    @JvmField var k: Any? = null
    @JvmField var j = 0

    @Suppress("UNUSED_PARAMETER")
    fun c(scope: Any?, offset: Long, source: Int): Long = 0L
}
