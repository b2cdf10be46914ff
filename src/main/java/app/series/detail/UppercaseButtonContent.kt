/*
 * Shows the refresh label upper-cased in bold white, padded 20 dp horizontally and 5 dp
 * vertically, as a button's row content. The companion lambda casts its untyped scope and composer
 * and composes a new instance's invoke.
 */
package app.series.detail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import c0.compose
import c0.q_2
import com.altaro.app.tv.R
import java.util.Locale

/** Contenido del botón: texto en mayúsculas. */
class UppercaseButtonContent {
    companion object {
        /** ComposableSingletons.lambda1's body: this label in a button's row */
        @JvmField
        val lambda1Content: Any = { scope: Any?, composer: Any?, _: Any? ->
            (composer as q_2).compose { with(UppercaseButtonContent()) { (scope as RowScope).invoke() } }
        }
    }

    @Composable
    fun RowScope.invoke() {
        // Locale.ROOT keeps upper-casing independent of the device language, so letters such as
        // the Turkish i map the same on every device.
        Text(
            text = stringResource(R.string.btn_refresh).uppercase(Locale.ROOT),
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 5.dp),
            color = Color.White, fontWeight = FontWeight.Bold,
        )
    }
}
