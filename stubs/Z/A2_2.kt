// Stand-in for Compose's minified material3 TextKt; hands on to androidx.compose.material3.Text.
package Z

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import c0.compose
import c0.q_2

object A2_2 {
    /** Text(text, modifier, color, fontSize, …, style) in compiled form */
    @JvmStatic
    fun b(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
          fontFamily: FontFamily?, letterSpacing: Long, decoration: TextDecoration?, align: m1.k_2?, lineHeight: Long,
          overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle?,
          composer: q_2, changed: Int, changed1: Int, defaults: Int) = composer.compose {
        // onTextLayout is never passed on, so a callback handed in never runs, unlike material3
        // Text, which calls it with each new text layout.
        Text(
            text, modifier ?: Modifier, color(color, defaults.given(2), Color.Unspecified), textUnit(fontSize, defaults.given(3)),
            fontStyle as FontStyle?, fontWeight, fontFamily, textUnit(letterSpacing, defaults.given(7)), decoration, align?.align,
            textUnit(lineHeight, defaults.given(10)),
            if (defaults.given(11)) listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible)[overflow - 1] else TextOverflow.Clip,
            !defaults.given(12) || softWrap, if (defaults.given(13)) maxLines else Int.MAX_VALUE,
            if (defaults.given(14)) minLines else 1, style = style ?: LocalTextStyle.current
        )
    }
}
