/*
 * Handles two key codes for the movies screen (kind 0) or the series screen (any other kind). A
 * qualifying press clears searchText to null if it holds text. Only when searchText is already
 * null does the press call the screen's navigate-home helper. In both cases the event is consumed
 * and true is returned; otherwise the result is false.
 */
package app.movies.categories;


import android.view.KeyEvent;

import app.series.detail.SeriesUiKt;

public final class KeyEventBackHandler implements kotlin.jvm.functions.Function1 {

    public final int kind;

    public final androidx.compose.ui.focus.FocusManager viewModel;

    public final androidx.navigation.G_2 navController;

    public final androidx.compose.runtime.MutableState focusState;

    public final androidx.compose.ui.platform.SoftwareKeyboardController scope;

    public final androidx.compose.runtime.MutableState searchText;

    /**
     * The argument order is scope, navController, searchText, focusState, viewModel, which differs
     * from ExecuteKeyAction's. Both state holders are MutableState, so a swap still compiles.
     */
    public KeyEventBackHandler(int kind, androidx.compose.ui.platform.SoftwareKeyboardController scope, androidx.navigation.G_2 navController, androidx.compose.runtime.MutableState searchText, androidx.compose.runtime.MutableState focusState, androidx.compose.ui.focus.FocusManager viewModel) {
        this.kind = kind;
        this.searchText = searchText;
        this.scope = scope;
        this.viewModel = viewModel;
        this.navController = navController;
        this.focusState = focusState;
    }

    @Override
    public Object invoke(Object value) {
        boolean handled = false;
        androidx.compose.ui.focus.FocusManager viewModel = this.viewModel;
        androidx.compose.ui.platform.SoftwareKeyboardController scope = this.scope;
        androidx.compose.runtime.MutableState focusState = this.focusState;
        androidx.navigation.G_2 navController = this.navController;
        androidx.compose.runtime.MutableState searchText = this.searchText;
        switch (kind) {
            case 0:
                KeyEvent keyEvent = ((I0.b_2) value).a;
                // A press qualifies only if j3.a_2.v accepts it, its repeat count is 0 and its key
                // code matches I0.a_2.a or I0.a_2.u. Repeats of a held key have a higher count, so
                // they are not handled and return false.
                if (j3.a_2.v(keyEvent, "event", keyEvent, 2) && keyEvent.getRepeatCount() == 0 && (I0.a_2.a(I0.c_2.a(keyEvent.getKeyCode()), I0.a_2.a) || I0.a_2.a(I0.c_2.a(keyEvent.getKeyCode()), I0.a_2.u))) {
                    androidx.compose.ui.graphics.Brush gradient = MoviesStateUtilsKt.getAccentGradient();
                    Object searchValue = searchText.getValue();
                    // searchText must hold a String or null, or the cast throws. Example: with
                    // "abc" stored, the first press sets it to null and stays on the screen, and a
                    // second press finds null and navigates home.
                    if (((String) searchValue) != null) {
                        searchText.setValue(null);
                    } else {
                        MoviesStateUtilsKt.navigateHomeOnce(scope, viewModel, navController, focusState, searchText);
                    }
                    handled = true;
                }
                break;
            default:
                KeyEvent keyEvent0 = ((I0.b_2) value).a;
                // The series path applies the same test and the same two-step behaviour as case 0,
                // but navigates with SeriesUiKt.navigateToHome.
                if (j3.a_2.v(keyEvent0, "event", keyEvent0, 2) && keyEvent0.getRepeatCount() == 0 && (I0.a_2.a(I0.c_2.a(keyEvent0.getKeyCode()), I0.a_2.a) || I0.a_2.a(I0.c_2.a(keyEvent0.getKeyCode()), I0.a_2.u))) {
                    androidx.compose.ui.graphics.Brush gradient0 = SeriesUiKt.getGradientBrush();
                    Object value0 = searchText.getValue();
                    if (((String) value0) != null) {
                        searchText.setValue(null);
                    } else {
                        SeriesUiKt.navigateToHome(scope, viewModel, navController, focusState, searchText);
                    }
                    handled = true;
                }
                break;
        }
        return handled;
    }
}
