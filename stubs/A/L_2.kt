// Stand-in for Compose's minified FillElement (a Modifier); it is androidx.compose.ui.Modifier.
package A

typealias L_2 = androidx.compose.ui.Modifier
