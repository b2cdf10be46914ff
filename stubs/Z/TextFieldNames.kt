// Plain stand-ins that compile and never run: minified library names that only app/layout/ComposeUiHelpers names
// (R8 merged that code into the object); no job runs them.
package Z

/** OutlinedTextField and its colours in compiled form (ComposeUiHelpers.FocusableTextField) */
object n1_2 { @JvmStatic fun a(vararg arguments: Any?) {} }

object g1_2 { @JvmStatic fun c(vararg arguments: Any?): Any? = null }
