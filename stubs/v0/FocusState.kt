// Stand-in for Compose's minified FocusState (A_2) and FocusStateImpl (B_2): the real interface, whose isFocused R8 named a().
package v0

typealias A_2 = androidx.compose.ui.focus.FocusState
typealias B_2 = androidx.compose.ui.focus.FocusState

/** isFocused */
fun B_2.a() = isFocused
