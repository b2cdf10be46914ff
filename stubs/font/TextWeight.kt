// Stand-in for Compose's FontWeight constants under the invented name that app/zenrenor/ActionButtonsContent reads;
// hands on to androidx.compose.ui.text.font.FontWeight.
package font

import androidx.compose.ui.text.font.FontWeight

object TextWeight {
    /** a menu title's weight (bold, as ItemRowContent's menu titles) */
    @JvmField val title = FontWeight.Bold
}
