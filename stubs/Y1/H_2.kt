// Plain stand-ins that compile and never run: minified library names that only app/layout/ComposeUiHelpers names
// (R8 merged that code into the object); no job runs them.
package Y1

/** media3 ParserException */
class H_2(message: String?) : java.io.IOException(message) {
    companion object {
        @JvmStatic fun c(message: String?) = H_2(message)
    }
}
