// Plain stand-ins that compile and never run: minified library names that only app/layout/ComposeUiHelpers names
// (R8 merged that code into the object); no job runs them.
package e3

/** media3 ChunkHeader of the WAV reader */
class e_2(@JvmField val a: Int, @JvmField val b: Long) {
    companion object {
        @JvmStatic fun a(input: x2.k_2, scratch: b2.q_2) = e_2(0, 0L)
    }
}
