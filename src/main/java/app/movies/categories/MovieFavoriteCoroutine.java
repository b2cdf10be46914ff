/*
 * A coroutine body that asks a MovieDetailsViewModel to load the details of one movie id.
 */
package app.movies.categories;

import com.altaro.app.tv.ui.movies.MovieDetailsViewModel;

public final class MovieFavoriteCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final MovieDetailsViewModel viewModel;

    public final String movieId;

    public MovieFavoriteCoroutine(MovieDetailsViewModel viewModel, String movieId, kotlin.coroutines.Continuation completion) {

        super(2, completion);

        this.viewModel = viewModel;

        this.movieId = movieId;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation completion) {
        // Each create gives a new instance with the same view model and id, so repeated launches
        // reload the same movie.
        return new MovieFavoriteCoroutine(viewModel, movieId, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        MovieFavoriteCoroutine coroutine = (MovieFavoriteCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = F5.Unit.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspendState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        y4.C_2.K(result);
        // loadMovieDetails is called directly and nothing here suspends, so the call runs on
        // whatever thread executes this coroutine.
        viewModel.loadMovieDetails(movieId);
        return F5.Unit.a;
    }
}
