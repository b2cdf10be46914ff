/*
 * Calls the navigate-home helper, for the movies screen when kind is 0 and for the series screen
 * otherwise. The keyboard controller, focus manager, navigation controller and both state holders
 * are passed through unchanged, and invoke returns Unit.
 */
package app.movies.categories;


import app.series.detail.SeriesUiKt;

public final class ExecuteKeyAction implements kotlin.jvm.functions.Function0 {

    public final int kind;

    public final androidx.compose.ui.platform.SoftwareKeyboardController scope;

    public final androidx.compose.ui.focus.FocusManager viewModel;

    public final androidx.navigation.G_2 navController;

    public final androidx.compose.runtime.MutableState focusState;

    public final androidx.compose.runtime.MutableState searchText;

    /**
     * The argument order differs from KeyEventBackHandler's: here focusState comes before
     * searchText. Both are MutableState, so a swap still compiles.
     */
    public ExecuteKeyAction(int kind, androidx.compose.ui.platform.SoftwareKeyboardController scope, androidx.navigation.G_2 navController, androidx.compose.runtime.MutableState focusState, androidx.compose.runtime.MutableState searchText, androidx.compose.ui.focus.FocusManager viewModel) {

        this.kind = kind;

        this.scope = scope;

        this.viewModel = viewModel;

        this.navController = navController;

        this.focusState = focusState;

        this.searchText = searchText;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit;
        // Any kind other than 0 takes the series path through SeriesUiKt.
        switch (kind) {
            case 0:

                androidx.compose.ui.platform.SoftwareKeyboardController scope = this.scope;
                MoviesStateUtilsKt.navigateHomeOnce(scope, viewModel, navController, focusState, searchText);
                unit = F5.Unit.a;
                break;
            default:

                androidx.compose.ui.platform.SoftwareKeyboardController scope0 = this.scope;
                SeriesUiKt.navigateToHome(scope0, viewModel, navController, focusState, searchText);
                unit = F5.Unit.a;
                break;
        }
        return unit;
    }
}
