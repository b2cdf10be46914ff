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
import com.altaro.app.tv.R
import java.util.Locale

/** Contenido del botón: texto en mayúsculas. */
class UppercaseButtonContent {
    @Composable
    fun RowScope.invoke() {
        // Locale.ROOT keeps the uppercase result the same whatever the device locale is.
        Text(
            text = stringResource(R.string.btn_refresh).uppercase(Locale.ROOT),
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 5.dp),
            color = Color.e, fontWeight = FontWeight.v,
        )
    }
}
