/*
 * Draws a settings sheet sized from the surrounding BoxWithConstraints: a transparent, rounded,
 * thinly bordered Surface that hosts VodSettingsScreen with a three-colour gradient and the
 * category data. After it first enters composition, it passes `items` to `cleanupCache`. The sheet
 * can be called directly as a composable, or through the three-argument function form, which wraps
 * the raw composer and forwards to the direct form.
 */
package app.zenrenor

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import c0.q_2
import c0.compose

class CategoryTabsContent(
    val selectedIndex: Int,
    val onItemClick: () -> Unit,
    val onSelect: (Int) -> Unit,
    val items: List<Any?>,
    val categories: List<Any>,
    val navigator: FocusRequester,
) : (Any?, Any?, Any?) -> Any? {

    @Composable
    operator fun invoke(boxScope: BoxWithConstraintsScope) {
        // The sheet is 55% of the available width capped at 900dp, and 82% of the height capped at
        // 750dp. For example, 1920×1080dp gives 1056 capped to 900 by 885.6 capped to 750, while
        // 1280×720dp gives 704 by 590.4.
        val sheetWidthDp = (boxScope.maxWidth * 0.55f).coerceAtMost(900.dp)
        val sheetHeightDp = (boxScope.maxHeight * 0.82f).coerceAtMost(750.dp)

        val gradientBrush = v2.x.g(
            listOf(
                Color(0xFF280000),
                Color(0xFF0A0A0A),
                Color(0xFF000000),
            )
        )

        Surface(
            modifier = Modifier
                .width(sheetWidthDp)
                .height(sheetHeightDp),
            shape = RoundedCornerShape(28.dp),
            color = Color.Transparent,
            border = BorderStroke(1.2.dp, Color.White.copy(alpha = 0.12f))
        ) {
            // VodSettingsScreen is called in its compiled form, with the wrapped current composer
            // and a changed mask of 0.
            VodSettingsScreen(gradientBrush, onItemClick, navigator, categories, selectedIndex, items, onSelect)
                .invoke(q_2.wrap(currentComposer), 0)
        }

        // Keyed on Unit, the effect runs once each time the sheet enters composition, not on
        // recomposition. The cast does not check the elements of `items`.
        LaunchedEffect(Unit) {
            @Suppress("UNCHECKED_CAST") cleanupCache(items as List<FocusRequester>)
        }
    }

    /** The sheet as CategoryContent's BoxWithConstraints runs it, in compiled form: (scope, composer, changed). */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (composer as q_2).compose { invoke(scope as BoxWithConstraintsScope) }
        // The function form must return a value, so Unit is returned after composing.
        return Unit
    }
}
