package app.movies.categories;

import com.altaro.app.tv.domain.model.CategoryItemModel;
import com.altaro.app.tv.ui.movies.MoviesCategoriesViewModel;
import com.altaro.app.tv.ui.series.SeriesCategoriesViewModel;

import app.series.detail.RefreshSeriesJob;
import app.series.detail.SeriesUiKt;

/**
 * Switches to a category and resets view state. Kind 0 works on the movies view model, and any
 * other kind on the series one.
 */
public final class CategoryResetAction implements U5.Function0 {

    public final int kind;

    public final androidx.lifecycle.P_2 viewModelHolder;

    public final CategoryItemModel categoryItem;

    public final o7.CoroutineScope scope;

    public final c0.W selectedText;

    public final c0.c0_2 listState;

    public final D.z_2 navigator;

    public CategoryResetAction(androidx.lifecycle.P_2 viewModelHolder, CategoryItemModel categoryItem, o7.CoroutineScope scope, c0.W selectedText, c0.c0_2 listState, D.z_2 navigator, int kind) {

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
        F5.Unit unit = F5.Unit.a;
        o7.CoroutineScope scope = this.scope;

        D.z_2 navigator = this.navigator;

        CategoryItemModel categoryItem = this.categoryItem;

        androidx.lifecycle.P_2 viewModelHolder = this.viewModelHolder;

        c0.c0_2 listState = this.listState;

        c0.W selectedText = this.selectedText;

        // The holder is cast by kind. It must be a MoviesCategoriesViewModel for kind 0 and a
        // SeriesCategoriesViewModel otherwise, or a ClassCastException is thrown.
        switch (kind) {
            case 0:
                x0.C_2 gradient = MoviesScreenKt.accentGradient;
                // Text, list position and page or scroll position are all reset to empty or 0
                // before the new category is selected. The load job for navigator is started last.
                selectedText.setValue("");
                MoviesScreenKt.setScrollPosition(listState, 0);
                MoviesCategoriesViewModel model = (MoviesCategoriesViewModel) viewModelHolder;
                model.setCurrentPage(0);
                model.selectCategory(categoryItem.getId());
                o7.B_2.B(scope, null, null, new StartupLoaderCoroutine(navigator, null), 3);
                break;
            default:
                x0.C_2 gradient0 = SeriesUiKt.gradientBrush;

                selectedText.setValue("");

                SeriesUiKt.setIntState(listState, 0);

                SeriesCategoriesViewModel model0 = (SeriesCategoriesViewModel) viewModelHolder;

                model0.setScrollPosition(0);

                model0.selectCategory(categoryItem.getId());

                o7.B_2.B(scope, null, null, new RefreshSeriesJob(navigator, null), 3);
                break;
        }
        return unit;
    }
}
