package styles

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The text style of the option cards of SettingsItemContent. */
object OptionStyles {
    @JvmField val style = TextStyle(fontSize = 17.sp, fontWeight = FontWeight.Medium)
}
