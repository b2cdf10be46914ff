package app.sync;

import androidx.navigation.G_2;

/**
 * The state passed as adminState holds a HomeUiState, and its shouldNavigateBackToPlaylists flag
 * decides whether navigation happens.
 */
public final class PlaylistsNavigationCoroutine extends L5.i_2 implements U5.n_2 {
    public final G_2 navController;
    public final c0.W adminState;

    public PlaylistsNavigationCoroutine(G_2 navController, c0.W adminState, J5.c_2 continuation) {
        super(2, continuation);
        this.navController = navController;
        this.adminState = adminState;
    }

    @Override
    public final J5.c_2 create(Object obj, J5.c_2 continuation) {
        return new PlaylistsNavigationCoroutine(this.navController, this.adminState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        J5.c_2 continuation = (J5.c_2) obj2;
        PlaylistsNavigationCoroutine playlistsNavigationCoroutine = (PlaylistsNavigationCoroutine) create(obj, continuation);
        F5.r_2 unit = F5.r_2.a;
        playlistsNavigationCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        K5.a_2 coroutineSingletons = K5.a_2.COROUTINE_SUSPENDED;
        y4.C_2.K(obj);
        // The flag is read once per run. Navigation happens only when the flag is true, and the
        // flag is not cleared here, so running again while it is still true navigates again.
        if (((HomeUiState) this.adminState.getValue()).shouldNavigateBackToPlaylists) {
            T4.M_2 navOptions = new T4.M_2(3);
            // The route string must match a destination registered with this NavController.
            this.navController.l("playlists", navOptions);
        }
        return F5.r_2.a;
    }
}
