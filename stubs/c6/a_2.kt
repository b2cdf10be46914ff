// Plain stand-ins for kotlin-reflect's minified internals that only app/layout/ComposeUiHelpers' reflection helpers
// name (R8 merged them into that object); no job runs them.
package c6

object a_2 { @JvmField val `$SwitchMap$b6$z_2` = IntArray(3) }
