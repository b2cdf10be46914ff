/*
 * Draws one lazy-list or grid cell as a placeholder, and kind chooses which: 0 draws a season
 * placeholder and 1 an item placeholder, both painted with a brush built from content, while any
 * other kind draws a grid placeholder. The season and item lists in this package create kinds 0
 * and 1 while their data loads. Each branch checks the changed bits first and may call V on the
 * composer instead of drawing.
 */
package app.series.detail

import c0.q_2
import components.ItemPlaceholder
import components.SeasonPlaceholder
import components.placeholderBrush
import s.F_2
import widgets.GridPlaceholder

class GridItemContent(
    val content: Any,
    val kind: Int
) : (Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(itemScope: Any?, index: Any?, composer: Any?, changed: Any?) {
        when (kind) {
            0 -> {
                val composerImpl = composer as q_2
                val changedFlags = (changed as Number).toInt()
                // Skip when the inputs are unchanged and the composer allows skipping
                if ((changedFlags and 0x81) == 128 && composerImpl.E()) {
                    composerImpl.V()
                } else {
                    SeasonPlaceholder(placeholderBrush(content as F_2), composerImpl, 0)
                }
            }
            1 -> {
                val composerImpl = composer as q_2
                val changedFlags = (changed as Number).toInt()
                if ((changedFlags and 0x81) == 128 && composerImpl.E()) {
                    composerImpl.V()
                } else {
                    ItemPlaceholder(placeholderBrush(content as F_2), null, composerImpl, 0, 2)
                }
            }
            else -> {
                val position = (index as Number).toInt()
                val composerImpl = composer as q_2
                val changedFlags = (changed as Number).toInt()
                // Bits under mask 6 describe itemScope, and when they are empty, f chooses between
                // 4 and 2. For example, changed 0 with f returning false gives dirty 2.
                var dirty = if ((changedFlags and 6) == 0) {
                    (if (composerImpl.f(itemScope)) 4 else 2) or changedFlags
                } else {
                    changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or if (composerImpl.d(position)) 32 else 16
                }
                // S gets dirty's lowest bit and whether dirty's 0x93 bits differ from 146 (128 +
                // 16 + 2). Dirty 146 passes false, while dirty 162, with position bit 32, masks to
                // 130 and passes true.
                if (composerImpl.S(dirty and 1, (dirty and 0x93) != 146)) {
                    ((content as List<*>)[position] as Number).toInt()
                    composerImpl.a0(-1694472585)
                    GridPlaceholder(0, composerImpl)
                    composerImpl.p(false)
                } else {
                    composerImpl.V()
                }
            }
        }
    }
}
