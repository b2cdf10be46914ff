package app.zenrenor

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.altaro.app.tv.R

/** The cancel button's label in ActionButtonsContent's dialog form. */
object ActionDialogLambdas {
    @JvmField val buttonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.cancel)) }
}

/** The cancel button's label in ActionButtonsContent's menu form. */
object ActionMenuLambdas {
    @JvmField val buttonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.cancel)) }
}
