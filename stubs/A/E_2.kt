// Stand-in for Compose's minified ColumnMeasurePolicy; it is androidx.compose.ui.layout.MeasurePolicy.
package A

typealias E_2 = androidx.compose.ui.layout.MeasurePolicy
