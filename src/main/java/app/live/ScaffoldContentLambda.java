/*
 * Function2 that hands a stored LayoutDirection and a ScaffoldBodyLambda to c0.r_2.a. When it does
 * not skip, it pairs the direction with R0.u0_2.n into a ProvidedValue. The body lambda is wrapped
 * by k0.j_2.c under a fixed key and receives every other capture, including both booleans,
 * unchanged.
 */
package app.live;

public final class ScaffoldContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * theme holds the LayoutDirection that is provided, and movieState holds the FocusRequester
     * that is passed on to ScaffoldBodyLambda.
     */
    public final androidx.compose.ui.unit.LayoutDirection theme;
    public final androidx.compose.ui.focus.FocusRequester movieState;
    public final kotlin.jvm.functions.Function0 onPlayClick;
    public final kotlin.jvm.functions.Function0 onBackClick;
    public final c0.c0_2 stateHolder;
    public final androidx.compose.runtime.MutableState scrollState;
    public final boolean isLoading;
    public final boolean isFavorite;

    public ScaffoldContentLambda(
            androidx.compose.ui.unit.LayoutDirection layoutDirection,
            androidx.compose.ui.focus.FocusRequester focusRequester,
            kotlin.jvm.functions.Function0 onPlayClick,
            kotlin.jvm.functions.Function0 onBackClick,
            c0.c0_2 counterState,
            androidx.compose.runtime.MutableState mutableState,
            boolean isLoading,
            boolean isFavorite) {
        this.theme = layoutDirection;
        this.movieState = focusRequester;
        this.onPlayClick = onPlayClick;
        this.onBackClick = onBackClick;
        this.stateHolder = counterState;
        this.scrollState = mutableState;
        this.isLoading = isLoading;
        this.isFavorite = isFavorite;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        c0.q_2 composer = (c0.q_2) composerObj;
        // Skip recomposition when nothing changed and the composer allows skipping
        if ((((Number) changedObj).intValue() & 3) != 2 || !composer.E()) {
            // Example: a changed value of 3 gives 3 & 3 = 3, so this branch runs whatever E()
            // returns. Values 2 or 6 give 2 and leave the choice to E().
            androidx.compose.runtime.ProvidedValue providedValue = R0.u0_2.n.provides(this.theme);
            boolean loading = this.isLoading;
            boolean favorite = this.isFavorite;
            c0.r_2.a(
                    providedValue,
                    k0.j_2.c(
                            -2068392226,
                            new ScaffoldBodyLambda(
                                    this.movieState,
                                    this.onPlayClick,
                                    this.onBackClick,
                                    this.stateHolder,
                                    this.scrollState,
                                    loading,
                                    favorite),
                            composer),
                    composer,
                    56);
        } else {
            // Reached only when the low two bits are exactly 2 and composer.E() returns true;
            // nothing is built then.
            composer.V();
        }
        return F5.r_2.a;
    }
}
