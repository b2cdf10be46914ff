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
    /** The stream format dialog's Done button label (StreamFormatContent reads FormatComposables.lambda2, the background
     *  picker's VodSettingsScreen the same as ComposableLambdas.buttonContent). */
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

    /** The icon of a playlist row's action button (PlaylistItemRow reads ComposableLambdas.actionIconContent): a white edit pen. */
    @JvmField
    val ACTION_ICON = { composer: q_2, _: Int ->
        composer.compose {
            androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Filled.Edit, null,
                tint = androidx.compose.ui.graphics.Color.White)
        }
    }

    /**
     * The two buttons of SettingsScreenContent2's text input dialog (kind 0 reads them as InputDialogLambdas.cachedLambda7
     * and 8, kind 2 as ComposableLambdas.cachedLambda7 and 8): Cancel in the text button, OK in the button that submits,
     * the same label as the format dialog's Done.
     */
    @JvmField
    val LAMBDA_7 = { _: RowScope, composer: q_2, _: Int -> composer.compose { Text(stringResource(R.string.cancel)) } }

    @JvmField
    val LAMBDA_8 = FORMAT_2

    /** A body that draws nothing, for the holder fields below that nothing reads. */
    @JvmField
    val NOTHING = { _: q_2, _: Int -> }

    // Nothing reads ComposableLambdas.cachedLambda1, 4 or 6.
    @JvmField val LAMBDA_1 = NOTHING
    @JvmField val LAMBDA_4 = NOTHING
    @JvmField val LAMBDA_6 = NOTHING

    // Nothing reads FormatComposables.lambda1, 3 or 4.
    @JvmField val FORMAT_1 = NOTHING
    @JvmField val FORMAT_3 = NOTHING
    @JvmField val FORMAT_4 = NOTHING

    // Nothing reads StreamComposables' lambdas (these are its lambda1, 2, 4 to 7 and 11 to 15).
    @JvmField val STREAM_1 = NOTHING
    @JvmField val STREAM_2 = NOTHING
    @JvmField val STREAM_4 = NOTHING
    @JvmField val STREAM_5 = NOTHING
    @JvmField val STREAM_6 = NOTHING
    @JvmField val STREAM_7 = NOTHING
    @JvmField val STREAM_11 = NOTHING
    @JvmField val STREAM_12 = NOTHING
    @JvmField val STREAM_13 = NOTHING
    @JvmField val STREAM_14 = NOTHING
    @JvmField val STREAM_15 = NOTHING
}
