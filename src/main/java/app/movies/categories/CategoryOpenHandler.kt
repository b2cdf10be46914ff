/*
 * Runs when a category entry's focus changes, and acts only when the entry gains focus. It hands
 * listState and the entry's index to a helper, pushes the same index into the screen's view model,
 * shows the entry's title in titleState, and then sets a flag on the view model. The kind field
 * picks between the movies and series view models, and losing focus changes nothing.
 */
package app.movies.categories

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.lifecycle.ViewModel
import app.series.detail.setIntState
import com.altaro.app.tv.domain.model.MediaItemModel
import com.altaro.app.tv.ui.movies.MoviesCategoriesViewModel
import com.altaro.app.tv.ui.series.SeriesCategoriesViewModel

class CategoryOpenHandler(
    private val index: Int,
    private val viewModel: ViewModel,
    private val model: MediaItemModel,
    private val listState: MutableIntState,
    private val titleState: MutableState<String?>,
    private val kind: Int,
) : Function1<FocusState, Unit> {
    public override fun invoke(state: FocusState): Unit {
        // Kind 0 requires viewModel to be a MoviesCategoriesViewModel and any other kind a
        // SeriesCategoriesViewModel; otherwise the cast throws ClassCastException on the first
        // focus gain.
        when (kind) {
            // Movies (kind 0)
            0 -> {
                if (state.isFocused) {
                    setScrollPosition(listState, index)
                    val moviesViewModel = viewModel as MoviesCategoriesViewModel
                    moviesViewModel.setCurrentPage(index)
                    titleState.value = model.title
                    moviesViewModel.setLoading(true)
                }
            }
            // Series
            else -> {
                if (state.isFocused) {
                    setIntState(listState, index)
                    val seriesViewModel = viewModel as SeriesCategoriesViewModel
                    seriesViewModel.setScrollPosition(index)
                    titleState.value = model.title
                    seriesViewModel.setSearchVisible(true)
                }
            }
        }
        return Unit
    }
}
