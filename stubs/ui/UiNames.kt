// Stand-in that compiles and never runs: Compose's Alignment constants, the materialized Modifier and materializeModifier under the invented
// names that app/di/ScreenComposables uses. ModifierFactory.materialize hands on to Compose for
// app/zenrenor/ActionButtonsContent.
package ui

import androidx.compose.ui.materialize

open class Alignment

class HorizontalAlignment : Alignment()

object Alignments {
    @JvmField val topStart = Alignment()
    @JvmField val center = Alignment()
    @JvmField val centerVertically = Alignment()
    @JvmField val top = Alignment()
    @JvmField val centerStart = HorizontalAlignment()
}

class Modifier2

object ModifierFactory {
    @JvmStatic fun composeModifier(composer: runtime.Composer, modifier: Any?) = Modifier2()
    /** Composer.materialize(modifier) (app/zenrenor/ActionButtonsContent), handing on to Compose */
    @JvmStatic fun materialize(composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier) =
        composer.materialize(modifier)
}
