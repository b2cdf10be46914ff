package app.zenrenor

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import c0.compose
import c0.q_2
import com.altaro.app.tv.R

/**
 * The labels of the playlist delete confirmation's buttons (SettingsSectionContent): the flag button cancels, the
 * delete button deletes; "first" and "second" are the two button orders.
 */
object DialogButtonContent {
    private fun label(key: Int, text: Int) =
        k0.e_2(false, key, { _: RowScope, composer: q_2, _: Int -> composer.compose { Text(stringResource(text)) } })

    @JvmField val firstFlagLabel = label(-1386145512, R.string.cancel)
    @JvmField val firstDeleteLabel = label(-1386145513, R.string.delete)
    @JvmField val secondDeleteLabel = label(-1386145514, R.string.delete)
    @JvmField val secondFlagLabel = label(-1386145515, R.string.cancel)
}
