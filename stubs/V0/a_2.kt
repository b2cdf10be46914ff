// Plain stand-ins that compile and never run: minified library names that only app/layout/ComposeUiHelpers names
// (R8 merged that code into the object); no job runs them.
package V0

/** BringIntoViewParent node */
abstract class a_2 : q0.o() {
    abstract fun L(coordinates: Any?, rect: Any?, continuation: L5.c_2): Any?
}
