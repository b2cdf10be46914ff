package components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import c0.c0_2
import c0.compose
import c0.q_2
import com.altaro.app.tv.R
import styles.OptionStyles

/**
 * The label of an option card of SettingsItemContent, in the compiled form (composer, changed): white and bold
 * while its option is the selected one, dimmed otherwise.
 */
private fun optionLabel(composer: Any?, label: Int, selected: Boolean, bold: Boolean) {
    (composer as q_2).compose {
        Text(
            text = stringResource(label),
            modifier = Modifier.fillMaxWidth().padding(vertical = 14.dp, horizontal = 16.dp),
            color = if (selected) Color.White else Color.White.copy(alpha = 0.6f),
            textAlign = TextAlign.Center,
            style = OptionStyles.style.copy(fontWeight = if (bold) FontWeight.Bold else FontWeight.Medium)
        )
    }
}

/** The first option's card (index 0); a highlighted item shows its label bold. Tags 2 and 3 are the two pairs. */
class HighlightableOptionContent(private val selection: c0_2, private val highlighted: Boolean, private val tag: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val selected = selection.g() == 0
        optionLabel(composer, if (tag == 2) R.string.option_sort_default else R.string.option_layout_grid, selected, selected && highlighted)
        return Unit
    }
}

/** The second option's card (index 1). Tags 1 and 2 are the two pairs. */
class PlainOptionContent(private val selection: c0_2, private val tag: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        optionLabel(composer, if (tag == 1) R.string.option_sort_name else R.string.option_layout_list, selection.g() == 1, false)
        return Unit
    }
}
