// Plain stand-ins that compile and never run: minified library names that only app/layout/ComposeUiHelpers names
// (R8 merged that code into the object); no job runs them.
package B3

/** PathParser */
object e_2 { @JvmStatic fun s(parser: Any?, pathData: String): List<Any?> = emptyList() }
