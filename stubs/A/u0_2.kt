// Stand-in for Compose's minified RowMeasurePolicy; it is androidx.compose.ui.layout.MeasurePolicy.
package A

typealias u0_2 = androidx.compose.ui.layout.MeasurePolicy
