// Plain stand-ins for kotlin-reflect's minified internals that only app/layout/ComposeUiHelpers' reflection helpers
// name (R8 merged them into that object); no job runs them.
package F6

open class a_2(@JvmField val b: Int, @JvmField val c: Int)
