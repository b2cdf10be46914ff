// Plain stand-ins that compile and never run: minified library names that only app/layout/ComposeUiHelpers names
// (R8 merged that code into the object); no job runs them.
package K5

/** CoroutineSingletons */
enum class a_2 { COROUTINE_SUSPENDED }
