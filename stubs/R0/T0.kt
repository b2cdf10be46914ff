// Stand-in for Compose's minified SoftwareKeyboardController; it is androidx.compose.ui.platform.SoftwareKeyboardController.
package R0

typealias T0 = androidx.compose.ui.platform.SoftwareKeyboardController
