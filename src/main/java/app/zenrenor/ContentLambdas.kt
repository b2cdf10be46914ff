package app.zenrenor

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.filled.Edit
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import c0.compose
import c0.q_2
import com.altaro.app.tv.R

/**
 * The compiled-form bodies that the lambda holders (FormatComposables, StreamComposables, ComposableLambdas,
 * TopBarComposables) wrap in a composable lambda; only the ones a built file reads are written.
 */
object ContentLambdas {
    /** The stream format dialog's Done button label (StreamFormatContent). */
    @JvmField
    val FORMAT_2 = { _: RowScope, composer: q_2, _: Int -> composer.compose { Text(stringResource(R.string.ok)) } }

    /**
     * TopBarComposables' two list heads: the space above the settings list that CategoryCallback (case 4) starts with
     * (lambda1); lambda2, which nothing reads, is the same.
     */
    @JvmField
    val TOP_BAR_1 = { _: LazyItemScope, composer: q_2, _: Int -> composer.compose { Spacer(Modifier.height(10.dp)) } }

    @JvmField
    val TOP_BAR_2 = TOP_BAR_1

    /**
     * The icon of a playlist row's action button (PlaylistItemRow, which names it ComposableLambdas.actionIconContent;
     * that holder stays out of the build): a white edit pen.
     */
    @JvmField
    val ACTION_ICON = { composer: q_2, _: Int ->
        composer.compose {
            androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Filled.Edit, null,
                tint = androidx.compose.ui.graphics.Color.White)
        }
    }
}
