/*
 * Supplies label content for a Row: the refresh string resource in uppercase, bold and white,
 * padded 20 dp horizontally and 5 dp vertically.
 */
package app.movies.categories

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

val ButtonLabelComposable: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.btn_refresh).uppercase(),
        modifier = Modifier.padding(horizontal = 20.dp, vertical = 5.dp),
        color = Color.White,
        fontWeight = FontWeight.Bold,
    )
}
