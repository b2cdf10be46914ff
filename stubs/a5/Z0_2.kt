// Plain stand-ins that compile and never run: minified library names that only app/layout/ComposeUiHelpers names
// (R8 merged that code into the object); no job runs them.
package a5

/** the field label content (ComposeUiHelpers.FocusableTextField) */
class Z0_2(label: String, kind: Int)
