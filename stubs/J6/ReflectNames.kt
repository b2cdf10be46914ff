// Plain stand-ins for kotlin-reflect's minified internals that only app/layout/ComposeUiHelpers' reflection helpers
// name (R8 merged them into that object); no job runs them.
package J6

class j_2

class f_2(stream: java.io.InputStream) { fun a(tag: Int) {} }

open class b_2 { fun isInitialized(): Boolean = false }

class t_2(message: String?) : java.io.IOException(message) { @JvmField var f: Any? = null }
