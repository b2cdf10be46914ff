package customization

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.altaro.app.tv.ui.settings.VodCustomizationViewModel

/**
 * The rows of one column of the VOD customization body (kind 0: the movie categories, 1: the series categories): each
 * category's name, grey while hidden and yellow while it moves; a click selects it ([selection] holds "type_id").
 */
class CustomizationRowItems(
    private val selection: androidx.compose.runtime.MutableState<Any?>, key: String?, isLoading: Boolean, scope: Any?,
    private val viewModel: VodCustomizationViewModel?, rowState: Any?, otherRowState: Any?, flag: Boolean, list: Any?,
    state: Any?, otherList: Any?, otherState: Any?, thirdState: Any?, extraState: Any?, private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(listScope: Any?): Any? {
        val ui = viewModel?.uiState?.value ?: return Unit
        val type = if (kind == 0) "movie" else "series"
        (listScope as LazyListScope).items(if (kind == 0) ui.movieCategories else ui.seriesCategories, key = { it.id }) { category ->
            val id = "${type}_${category.id}"
            val color = if (id == ui.movingItemId) Color(0xFFFFD600) else if (ui.categoryHiddenMap[id] == true) Color.Gray else Color.White
            Text(category.name, Modifier.fillMaxWidth().clickable { selection.value = id }.padding(12.dp), color = color, fontSize = 20.sp)
        }
        return Unit
    }
}
