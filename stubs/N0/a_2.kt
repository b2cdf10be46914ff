// Plain stand-ins that compile and never run: minified library names that only app/layout/ComposeUiHelpers names
// (R8 merged that code into the object); no job runs them.
package N0

object a_2 { @JvmStatic fun b(message: String) {} }
