// Plain stand-ins that compile and never run: minified library names that only app/layout/ComposeUiHelpers names
// (R8 merged that code into the object); no job runs them.
package x2

/** media3 ExtractorInput */
abstract class k_2 {
    abstract fun i(length: Int)
    abstract fun b(target: ByteArray, offset: Int, length: Int, allowEndOfInput: Boolean): Boolean
}
