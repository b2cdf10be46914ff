// Plain stand-ins that compile and never run: minified library names that only app/layout/ComposeUiHelpers names
// (R8 merged that code into the object); no job runs them.
package b2

/** media3 ParsableByteArray */
class q_2(limit: Int) {
    @JvmField val a = ByteArray(limit)
    fun G(position: Int) {}
    fun h(): Int = 0
}

/** media3 Log */
object l_2 { @JvmStatic fun m(tag: String, message: String) {} }
