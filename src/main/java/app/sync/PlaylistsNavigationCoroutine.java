/*
 * Navigates to the playlists route when the HomeUiState held in adminState asks for it, from
 * inside a two-argument suspend lambda. create copies the nav controller and state into a new
 * instance, and invoke runs that instance's body straight away. invokeSuspend does the check and
 * returns F5.r_2.a without suspending.
 */
package app.sync;

import androidx.navigation.G_2;

public final class PlaylistsNavigationCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final G_2 navController;
    /**
     * Holds a HomeUiState. A value of any other type makes the cast in invokeSuspend throw
     * ClassCastException.
     */
    public final androidx.compose.runtime.State adminState;

    public PlaylistsNavigationCoroutine(G_2 navController, androidx.compose.runtime.State adminState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.navController = navController;
        this.adminState = adminState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PlaylistsNavigationCoroutine(this.navController, this.adminState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        PlaylistsNavigationCoroutine playlistsNavigationCoroutine = (PlaylistsNavigationCoroutine) create(obj, continuation);
        kotlin.Unit unit = F5.r_2.a;
        playlistsNavigationCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        y4.C_2.K(obj);
        // When getShouldNavigateBackToPlaylists() is false, nothing happens. When it is true, l is
        // called with the route playlists and a T4.M_2 built from 3. The flag is only read, never
        // reset here, so each run while it stays true calls l again.
        if (((HomeUiState) this.adminState.getValue()).getShouldNavigateBackToPlaylists()) {
            T4.M_2 navOptions = new T4.M_2(3);
            this.navController.l("playlists", navOptions);
        }
        return F5.r_2.a;
    }
}
