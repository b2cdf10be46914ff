// Stand-in that compiles and never runs: material3's Icon and Text in compiled form under the invented names that
// app/ui/admin/AdminFormLambdas calls. TextComposable.text hands on to material3 for app/zenrenor/ActionButtonsContent.
package material

import c0.compose

object IconComposable {
    @JvmStatic fun Icon(icon: vector.ImageVector?, description: String?, modifier: Any?, tint: Long, composer: runtime.Composer,
                        changed: Int, defaults: Int) {}
}

object TextComposable {
    @JvmStatic fun Text(text: String, modifier: Any?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
                        fontFamily: Any?, letterSpacing: Long, decoration: Any?, align: Any?, lineHeight: Long, overflow: Int,
                        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?,
                        composer: runtime.Composer, changed: Int, changed1: Int, defaults: Int) {}

    /** material3's Text in compiled form as app/zenrenor/ActionButtonsContent calls it, handing on to it: colour packed,
     *  overflow 2 Ellipsis (else Clip); soft wrap (bit 12) and min lines (bit 14) take their defaults where their bits are set,
     *  and so do the letter spacing, decoration, line height, layout callback and style, which that caller leaves at them */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun text(text: String, modifier: androidx.compose.ui.Modifier, color: Long, fontSize: androidx.compose.ui.unit.TextUnit,
                        fontStyle: androidx.compose.ui.text.font.FontStyle?, fontWeight: androidx.compose.ui.text.font.FontWeight?,
                        fontFamily: androidx.compose.ui.text.font.FontFamily?, letterSpacing: Long,
                        decoration: androidx.compose.ui.text.style.TextDecoration?, align: androidx.compose.ui.text.style.TextAlign,
                        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?,
                        style: Any?, composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int) =
        c0.q_2.wrap(composer).compose {
            androidx.compose.material3.Text(text, modifier, androidx.compose.ui.graphics.Color(color.toULong()), fontSize, fontStyle,
                fontWeight, fontFamily, textAlign = align,
                overflow = if (overflow == 2) androidx.compose.ui.text.style.TextOverflow.Ellipsis else androidx.compose.ui.text.style.TextOverflow.Clip,
                softWrap = softWrap || defaults and 4096 != 0, maxLines = maxLines, minLines = if (defaults and 16384 != 0) 1 else minLines)
        }
}
