// Stand-in for Compose's minified HorizontalAlignElement (what ColumnScope.align(alignment) makes; internal to Compose):
// a Modifier that places its content at the column's [alignment] side.
package A

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class O_2(alignment: Alignment.Horizontal) : Modifier by Modifier.fillMaxWidth().wrapContentWidth(alignment)
