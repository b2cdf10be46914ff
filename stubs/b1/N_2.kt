// Stand-in for Compose's minified TextStyle constructor ($default form: colour, font size); hands on to
// androidx.compose.ui.text.TextStyle.
package b1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import Z.textUnit

@Suppress("FunctionName", "UNUSED_PARAMETER")
fun N_2(color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, textAlign: Int, textDirection: Int,
        lineHeight: Long, defaults: Int) = TextStyle(Color(color.toULong()), textUnit(fontSize, true), fontWeight)

/** TextStyle(brush = brush), the $default form with only the brush given */
@Suppress("FunctionName")
fun N_2(brush: androidx.compose.ui.graphics.Brush) = TextStyle(brush = brush)
