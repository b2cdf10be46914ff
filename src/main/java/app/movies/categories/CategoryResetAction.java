/*
 * Resets a category screen when a category item is chosen: kind 0 is the movies screen and any
 * other kind is the series screen. invoke clears selectedText to an empty string and sets
 * listState to 0 through a screen helper. It then puts the view model back to position 0, selects
 * the item's id and launches a StartupLoaderCoroutine on navigator in scope. Every state holder is
 * passed in by the caller, so the writes land in the caller's state.
 */
package app.movies.categories;

import com.altaro.app.tv.domain.model.CategoryItemModel;
import com.altaro.app.tv.ui.movies.MoviesCategoriesViewModel;
import com.altaro.app.tv.ui.series.SeriesCategoriesViewModel;

import app.series.detail.SeriesUiKt;

public final class CategoryResetAction implements kotlin.jvm.functions.Function0 {

    public final int kind;

    public final androidx.lifecycle.ViewModel viewModelHolder;

    public final CategoryItemModel categoryItem;

    public final kotlinx.coroutines.CoroutineScope scope;

    public final androidx.compose.runtime.MutableState selectedText;

    public final androidx.compose.runtime.MutableIntState listState;

    public final androidx.compose.foundation.lazy.grid.LazyGridState navigator;

    public CategoryResetAction(androidx.lifecycle.ViewModel viewModelHolder, CategoryItemModel categoryItem, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState selectedText, androidx.compose.runtime.MutableIntState listState, androidx.compose.foundation.lazy.grid.LazyGridState navigator, int kind) {

        this.kind = kind;

        this.viewModelHolder = viewModelHolder;

        this.categoryItem = categoryItem;

        this.scope = scope;

        this.selectedText = selectedText;

        this.listState = listState;

        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = F5.Unit.a;
        kotlinx.coroutines.CoroutineScope scope = this.scope;

        androidx.compose.foundation.lazy.grid.LazyGridState navigator = this.navigator;

        CategoryItemModel categoryItem = this.categoryItem;

        androidx.lifecycle.ViewModel viewModelHolder = this.viewModelHolder;

        androidx.compose.runtime.MutableIntState listState = this.listState;

        androidx.compose.runtime.MutableState selectedText = this.selectedText;

        // kind decides which type the cast below expects. With kind 0, viewModelHolder must be a
        // MoviesCategoriesViewModel; with any other kind it must be a SeriesCategoriesViewModel,
        // or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                androidx.compose.ui.graphics.Brush gradient = MoviesStateUtilsKt.getAccentGradient();
                // An empty string is written rather than null, so readers of selectedText get a
                // blank String.
                selectedText.setValue("");
                MoviesStateUtilsKt.setScrollPosition(listState, 0);
                MoviesCategoriesViewModel model = (MoviesCategoriesViewModel) viewModelHolder;
                // The page is set to 0 before selectCategory is called, so the selection is made
                // with the position already reset.
                model.setCurrentPage(0);
                // categoryItem must be non-null, or getId() throws NullPointerException.
                model.selectCategory(categoryItem.getId());
                // The Job returned by launch is dropped. The loader runs under scope's context and
                // is cancelled along with scope.
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new StartupLoaderCoroutine(navigator));
                break;
            default:
                androidx.compose.ui.graphics.Brush gradient0 = SeriesUiKt.getGradientBrush();

                selectedText.setValue("");

                SeriesUiKt.setIntState(listState, 0);

                // The series path mirrors case 0 but resets through SeriesUiKt.setIntState and the
                // view model's setScrollPosition instead of setCurrentPage.
                SeriesCategoriesViewModel model0 = (SeriesCategoriesViewModel) viewModelHolder;

                model0.setScrollPosition(0);

                model0.selectCategory(categoryItem.getId());

                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new StartupLoaderCoroutine(navigator));
                break;
        }
        return unit;
    }
}
