package I

import androidx.compose.runtime.MutableState
import com.altaro.app.tv.ui.live.LiveCategoriesViewModel

/** Value change of the live search field (kind 10): shows the text and hands it to the model's search. */
@Suppress("ClassName")
class i_2(
    private val viewModel: LiveCategoriesViewModel,
    private val queryState: MutableState<String>,
    private val pageState: MutableState<*>,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(text: Any?): Any? {
        queryState.value = text as String
        viewModel.setSearchQuery(text)
        return Unit
    }
}
