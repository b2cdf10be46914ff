// Stand-in that compiles and never runs: an unidentified Compose runtime collection whose b(index) a library lambda R8
// merged into app/zenrenor/ActionDispatcher (kind 10) reads.
package h0

class k_2 {
    fun b(index: Int): Any? = null
}
