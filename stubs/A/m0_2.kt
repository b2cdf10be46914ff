// Stand-in for Compose's minified PaddingValues and its four-sided constructor; they are
// androidx.compose.foundation.layout.PaddingValues.
package A

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

typealias m0_2 = PaddingValues

/** PaddingValues(start, top, end, bottom) in dp */
fun o0_2(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
