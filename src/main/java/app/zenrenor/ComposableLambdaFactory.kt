package app.zenrenor

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.altaro.app.tv.R

/** Composable bodies that the account card hands to its buttons. */
object ComposableLambdaFactory {
    /** The label of the account card's last button, which closes the card (ConditionalActionRunner kind 5). */
    val accountActionContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.back)) }
}
