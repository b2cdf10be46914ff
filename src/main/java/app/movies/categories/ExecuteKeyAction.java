package app.movies.categories;

import R0.T0;

import app.series.detail.SeriesUiKt;

/**
 * Always navigates home without looking at the search text first. Kind 0 uses the movies helper,
 * and any other kind the series one.
 */
public final class ExecuteKeyAction implements U5.Function0 {

    public final int kind;

    public final T0 scope;

    public final v0.l_2 viewModel;

    public final androidx.navigation.G_2 navController;

    public final c0.W focusState;

    public final c0.W searchText;

    /**
     * Argument order differs from KeyEventBackHandler: focusState comes before searchText here.
     */
    public ExecuteKeyAction(int kind, T0 scope, androidx.navigation.G_2 navController, c0.W focusState, c0.W searchText, v0.l_2 viewModel) {

        this.kind = kind;

        this.scope = scope;

        this.viewModel = viewModel;

        this.navController = navController;

        this.focusState = focusState;

        this.searchText = searchText;
    }

    @Override
    public final Object invoke() {
        F5.Unit unit;
        switch (kind) {
            case 0:

                T0 scope = this.scope;
                MoviesScreenKt.navigateHomeOnce(scope, viewModel, navController, focusState, searchText);
                unit = F5.Unit.a;
                break;
            default:

                T0 scope0 = this.scope;
                SeriesUiKt.navigateToHome(scope0, viewModel, navController, focusState, searchText);
                unit = F5.Unit.a;
                break;
        }
        return unit;
    }
}
