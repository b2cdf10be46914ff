// Stand-in for the minified name of Compose's FocusDirection: the real type under that name.
package v0

typealias a_2 = androidx.compose.ui.focus.FocusDirection
