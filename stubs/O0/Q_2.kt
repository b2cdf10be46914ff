// Stand-in for Compose's minified MeasurePolicy; it is androidx.compose.ui.layout.MeasurePolicy.
package O0

typealias Q_2 = androidx.compose.ui.layout.MeasurePolicy
