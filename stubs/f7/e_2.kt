// Plain stand-ins for kotlin-reflect's minified internals that only app/layout/ComposeUiHelpers' reflection helpers
// name (R8 merged them into that object); no job runs them.
package f7

class e_2 { fun c(e: v6.e_2): Boolean = false; fun b(): String? = null }
