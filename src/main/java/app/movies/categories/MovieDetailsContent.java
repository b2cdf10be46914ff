/*
 * Composes the movie details screen from values captured at construction. invoke casts its first
 * argument to the composer and checks that the second is a non-null Integer. It ORs 1 into
 * changedFlags and passes the result of c0.r_2.I, the composer and every stored field to
 * UiHelpersKt.MovieDetailsScreen, then returns Unit.
 */
package app.movies.categories;

import app.layout.UiHelpersKt;

import com.altaro.app.tv.ui.movies.MovieDetailsViewModel;

public final class MovieDetailsContent implements kotlin.jvm.functions.Function2 {

    public final String title;

    public final String subtitle;

    public final String posterUrl;

    public final String overview;

    public final String genre;

    public final String year;

    public final boolean isFavorite;

    public final kotlin.jvm.functions.Function0 onBack;

    public final androidx.navigation.G_2 navController;

    public final MovieDetailsViewModel viewModel;

    public final int changedFlags;

    public MovieDetailsContent(String title, String subtitle, String posterUrl, String overview, String genre, String year, boolean isFavorite, kotlin.jvm.functions.Function0 onBack, androidx.navigation.G_2 navController, MovieDetailsViewModel viewModel, int changedFlags) {

        this.title = title;

        this.subtitle = subtitle;

        this.posterUrl = posterUrl;

        this.overview = overview;

        this.genre = genre;

        this.year = year;

        this.isFavorite = isFavorite;

        this.onBack = onBack;

        this.navController = navController;

        this.viewModel = viewModel;

        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        c0.q_2 composer = (c0.q_2) o;
        ((Integer) o1).getClass();
        int updatedFlags = c0.r_2.I(changedFlags | 1);

        androidx.navigation.G_2 navController = this.navController;

        MovieDetailsViewModel viewModel = this.viewModel;
        // The argument order must follow MovieDetailsScreen's parameters: six strings, then
        // isFavorite, onBack, navController, viewModel, composer and flags. The six strings share
        // one type, so swapping two of them still compiles.
        UiHelpersKt.MovieDetailsScreen(title, subtitle, posterUrl, overview, genre, year, isFavorite, onBack, navController, viewModel, composer, updatedFlags);
        return F5.Unit.a;
    }
}
