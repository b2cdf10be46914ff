// Plain stand-ins that compile and never run: minified library names that only app/layout/ComposeUiHelpers names
// (R8 merged that code into the object); no job runs them.
package X0

/** a scrollable node found by ComposeUiHelpers.visitScrollableNodes */
class k_2(node: Y0.q_2, depth: Int, bounds: Any?, coordinates: androidx.compose.ui.layout.LayoutCoordinates)

typealias j_2 = (Any?) -> Any?
