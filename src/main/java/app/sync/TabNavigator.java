/*
 * Click action for one tab, chosen by tab. While the HomeUiState in uiState reports isLoading(),
 * it does nothing. Otherwise it sets navigatingState to true through V.c_2.U, stores the route in
 * selectedRoute, and then calls G_2.m with that route, null and 6. All six branches follow this
 * order and return F5.r_2.a.
 */
package app.sync;

/* Switches to the tab's route unless the UI state blocks navigation. */
public final class TabNavigator implements kotlin.jvm.functions.Function0 {
    /**
     * 0 is playlists, 1 settings, 2 live, 3 movies and 4 series. Any other value falls to
     * favorites.
     */
    public final int tab;
    public final androidx.compose.runtime.MutableState selectedRoute;
    public final androidx.navigation.G_2 navController;
    /**
     * Must hold a HomeUiState; any other value makes invoke throw ClassCastException.
     */
    public final androidx.compose.runtime.MutableState uiState;
    /**
     * Set to true before the route changes and navigation starts.
     */
    public final androidx.compose.runtime.MutableState navigatingState;

    public TabNavigator(androidx.compose.runtime.MutableState selectedRoute, androidx.navigation.G_2 navController, androidx.compose.runtime.MutableState uiState, androidx.compose.runtime.MutableState navigatingState, int tab) {
        this.tab = tab;
        this.selectedRoute = selectedRoute;
        this.navController = navController;
        this.uiState = uiState;
        this.navigatingState = navigatingState;
    }

    @Override
    public final Object invoke() {
        switch (this.tab) {
            case 0:
                // uiState is read at click time, so a loading state blocks the click without
                // changing any of the other states.
                if (!((HomeUiState) this.uiState.getValue()).isLoading()) {
                    V.c_2.U(this.navigatingState, true);
                    this.selectedRoute.setValue("playlists");
                    androidx.navigation.G_2.m(this.navController, "playlists", null, 6);
                }
                return F5.r_2.a;
            case 1:
                if (!((HomeUiState) this.uiState.getValue()).isLoading()) {
                    V.c_2.U(this.navigatingState, true);
                    this.selectedRoute.setValue("settings");
                    androidx.navigation.G_2.m(this.navController, "settings", null, 6);
                }
                return F5.r_2.a;
            case 2:
                if (!((HomeUiState) this.uiState.getValue()).isLoading()) {
                    V.c_2.U(this.navigatingState, true);
                    this.selectedRoute.setValue("live");
                    androidx.navigation.G_2.m(this.navController, "live", null, 6);
                }
                return F5.r_2.a;
            case 3:
                if (!((HomeUiState) this.uiState.getValue()).isLoading()) {
                    V.c_2.U(this.navigatingState, true);
                    this.selectedRoute.setValue("movies");
                    androidx.navigation.G_2.m(this.navController, "movies", null, 6);
                }
                return F5.r_2.a;
            case 4:
                if (!((HomeUiState) this.uiState.getValue()).isLoading()) {
                    V.c_2.U(this.navigatingState, true);
                    this.selectedRoute.setValue("series");
                    androidx.navigation.G_2.m(this.navController, "series", null, 6);
                }
                return F5.r_2.a;
            default:
                if (!((HomeUiState) this.uiState.getValue()).isLoading()) {
                    V.c_2.U(this.navigatingState, true);
                    // Here the stored route is "fav" while the navigation target is "favorites",
                    // so a check on selectedRoute for this tab sees "fav".
                    this.selectedRoute.setValue("fav");
                    androidx.navigation.G_2.m(this.navController, "favorites", null, 6);
                }
                return F5.r_2.a;
        }
    }
}
