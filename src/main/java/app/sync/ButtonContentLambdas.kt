/*
 * Reusable composable button labels, each a RowScope lambda rendering one Text, passed as button
 * content and differing only in string source and styling.
 */
package app.sync

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Shared composable content lambdas for buttons.
 */
object ButtonContentLambdas {
    /**
     * Primary, secondary and outline labels read the same string resource; only color, size and
     * weight differ.
     */
    val PrimaryButton: @Composable (RowScope.() -> Unit) = {
        Text(stringResource(2131820886), color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold)
    }
    val SecondaryButton: @Composable (RowScope.() -> Unit) = {
        Text(stringResource(2131820886), color = Color.White, fontWeight = FontWeight.Medium)
    }
    val TertiaryButton: @Composable (RowScope.() -> Unit) = {
        Text(stringResource(2131820624))
    }
    val OutlineButton: @Composable (RowScope.() -> Unit) = {
        Text(stringResource(2131820886))
    }
    /**
     * This label is a fixed literal, not a string resource, so it is not localized.
     */
    val OkButton: @Composable (RowScope.() -> Unit) = {
        Text("OK", color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Bold)
    }
}
