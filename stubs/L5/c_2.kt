// Plain stand-ins that compile and never run: minified library names that only app/layout/ComposeUiHelpers names
// (R8 merged that code into the object); no job runs them.
package L5

typealias c_2 = kotlin.coroutines.Continuation<Any?>
