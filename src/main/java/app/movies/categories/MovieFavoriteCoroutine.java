package app.movies.categories;

import com.altaro.app.tv.ui.movies.MovieDetailsViewModel;

/**
 * The body calls loadMovieDetails for movieId and does nothing else.
 */
public final class MovieFavoriteCoroutine extends L5.SuspendLambda implements U5.Function2 {

    public final MovieDetailsViewModel viewModel;

    public final String movieId;

    public MovieFavoriteCoroutine(MovieDetailsViewModel viewModel, String movieId, J5.Continuation completion) {

        super(2, completion);

        this.viewModel = viewModel;

        this.movieId = movieId;
    }

    @Override
    public final J5.Continuation create(Object scope, J5.Continuation completion) {
        return new MovieFavoriteCoroutine(viewModel, movieId, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a new instance per call and always returns Unit, discarding the body's result.
        MovieFavoriteCoroutine coroutine = (MovieFavoriteCoroutine) create((o7.CoroutineScope) scope, (J5.Continuation) completion);
        F5.Unit unit = F5.Unit.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        K5.CoroutineSingletons suspendState = K5.CoroutineSingletons.COROUTINE_SUSPENDED;
        y4.C_2.K(result);
        viewModel.loadMovieDetails(movieId);
        return F5.Unit.a;
    }
}
