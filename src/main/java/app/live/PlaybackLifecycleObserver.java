/*
 * Lifecycle observer with two behaviours, chosen by which constructor set kind. Kind 0 holds three
 * state objects: a stop marks visibleState true, and the next start, if it sees that mark, sets
 * visibleState and target to false and passes the counter's g() value plus one to its h(). Kind 1
 * holds a view model and a movie id: a pause sets visibleState true, and a resume calls
 * loadMovieDetails with that id.
 */
package app.live;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import com.altaro.app.tv.ui.movies.MovieDetailsViewModel;

public final class PlaybackLifecycleObserver implements LifecycleEventObserver {
    /**
     * Set to 0 by the state constructor and to 1 by the view model constructor; onStateChanged
     * switches on it.
     */
    public final int kind;

    public final Object target;
    public final androidx.compose.runtime.MutableState visibleState;

    public final Object movieId;

    public PlaybackLifecycleObserver(
            androidx.compose.runtime.MutableState visibleState, androidx.compose.runtime.MutableState targetState, c0.c0_2 counterState) {
        this.kind = 0;
        this.visibleState = visibleState;
        this.target = targetState;
        this.movieId = counterState;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        switch (this.kind) {
            case 1:
                if (event == Lifecycle.Event.ON_PAUSE) {
                    this.visibleState.setValue(Boolean.TRUE);
                }
                if (event == Lifecycle.Event.ON_RESUME) {
                    ((MovieDetailsViewModel) this.target).loadMovieDetails((String) this.movieId);
                    break;
                }
                break;
            default:
                // Ordinal 1 is ON_START, ordinal 4 is ON_STOP
                switch (event.ordinal()) {
                    // Example: if visibleState is true and g() returns 3 on ON_START, both flags
                    // end false and h() receives 4. A second ON_START without a stop in between
                    // changes nothing.
                    case 1:
                        if (((Boolean) this.visibleState.getValue()).booleanValue()) {
                            Boolean cleared = Boolean.FALSE;
                            this.visibleState.setValue(cleared);
                            ((androidx.compose.runtime.MutableState) this.target).setValue(cleared);
                            c0.c0_2 counterState = (c0.c0_2) this.movieId;
                            int current = counterState.g();
                            counterState.h(current + 1);
                            break;
                        }
                        break;
                    case 4:
                        this.visibleState.setValue(Boolean.TRUE);
                        break;
                }
        }
    }

    public PlaybackLifecycleObserver(MovieDetailsViewModel movieDetailsViewModel, String movieId, androidx.compose.runtime.MutableState visibleState) {
        this.kind = 1;
        this.target = movieDetailsViewModel;
        this.movieId = movieId;
        this.visibleState = visibleState;
    }
}
