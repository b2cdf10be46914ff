// Plain stand-ins for kotlin-reflect's minified internals that only app/layout/ComposeUiHelpers' reflection helpers
// name (R8 merged them into that object); no job runs them.
package E6

class a_2(major: Int, minor: Int) : F6.a_2(major, minor) { companion object { @JvmField val f = a_2(1, 0) } }

object b_2 { @JvmStatic fun a(registry: J6.j_2) {} }
