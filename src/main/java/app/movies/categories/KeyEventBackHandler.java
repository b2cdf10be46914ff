package app.movies.categories;

import R0.T0;

import android.view.KeyEvent;

import app.series.detail.SeriesUiKt;

/**
 * Key handler for back-style keys. Kind 0 uses the movies navigation helper, and any other kind
 * the series one.
 */
public final class KeyEventBackHandler implements U5.Function1 {

    public final int kind;

    public final v0.l_2 viewModel;

    public final androidx.navigation.G_2 navController;

    public final c0.W focusState;

    public final T0 scope;

    public final c0.W searchText;

    public KeyEventBackHandler(int kind, T0 scope, androidx.navigation.G_2 navController, c0.W searchText, c0.W focusState, v0.l_2 viewModel) {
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
        v0.l_2 viewModel = this.viewModel;
        T0 scope = this.scope;
        c0.W focusState = this.focusState;
        androidx.navigation.G_2 navController = this.navController;
        c0.W searchText = this.searchText;
        switch (kind) {
            case 0:
                KeyEvent keyEvent = ((I0.b_2) value).a;
                // Requires a repeat count of 0, so holding one of the two matched keys acts only
                // once per press.
                if (j3.a_2.v(keyEvent, "event", keyEvent, 2) && keyEvent.getRepeatCount() == 0 && (I0.a_2.a(I0.c_2.a(keyEvent.getKeyCode()), I0.a_2.a) || I0.a_2.a(I0.c_2.a(keyEvent.getKeyCode()), I0.a_2.u))) {
                    x0.C_2 gradient = MoviesScreenKt.accentGradient;
                    Object searchValue = searchText.getValue();
                    // A non-null search text is cleared first. Only when it is already null does
                    // the key navigate home, so one press never does both.
                    if (((String) searchValue) != null) {
                        searchText.setValue(null);
                    } else {
                        MoviesScreenKt.navigateHomeOnce(scope, viewModel, navController, focusState, searchText);
                    }
                    handled = true;
                }
                break;
            default:
                KeyEvent keyEvent0 = ((I0.b_2) value).a;
                if (j3.a_2.v(keyEvent0, "event", keyEvent0, 2) && keyEvent0.getRepeatCount() == 0 && (I0.a_2.a(I0.c_2.a(keyEvent0.getKeyCode()), I0.a_2.a) || I0.a_2.a(I0.c_2.a(keyEvent0.getKeyCode()), I0.a_2.u))) {
                    x0.C_2 gradient0 = SeriesUiKt.gradientBrush;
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
        // True marks the event as consumed. Any event that does not match returns false.
        return handled;
    }
}
