package app.zenrenor

import androidx.compose.foundation.lazy.LazyItemScope
import c0.q_2

/**
 * The lazy-list item bodies SettingsLambdaCache wraps (firstItem … fifthItem); nothing reads those holders, so each
 * draws nothing.
 */
object SettingsItemLambda {
    private val NOTHING = { _: LazyItemScope, _: q_2, _: Int -> }

    @JvmField val FIRST_ITEM = NOTHING
    @JvmField val SECOND_ITEM = NOTHING
    @JvmField val THIRD_ITEM = NOTHING
    @JvmField val FOURTH_ITEM = NOTHING
    @JvmField val FIFTH_ITEM = NOTHING
}
