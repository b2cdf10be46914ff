// Stand-in for Compose's Alignment constants under the invented name that app/zenrenor/ActionButtonsContent reads;
// hands on to androidx.compose.ui.Alignment.
package ui

object AlignmentPresets {
    /** a column's children at its start */
    @JvmField val columnAlignment: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.Start
    /** a dialog's button in the middle of its column, as ItemRowContent's Close */
    @JvmField val buttonAlignment: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.CenterHorizontally
}
