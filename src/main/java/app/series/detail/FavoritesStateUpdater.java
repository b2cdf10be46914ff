/*
 * Coroutine body that, when run, copies a captured category into $categoryState and sets
 * $visibleState to FALSE, unless the category is null or exactly "favorites"; it never suspends
 * and completes with F5.r_2.a.
 */
package app.series.detail;

public final class FavoritesStateUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String $category;
    public final androidx.compose.runtime.MutableState $categoryState;
    public final androidx.compose.runtime.MutableState $visibleState;

    public FavoritesStateUpdater(String $category, androidx.compose.runtime.MutableState $categoryState, androidx.compose.runtime.MutableState $visibleState, kotlin.coroutines.Continuation $completion) {
        super(2, $completion);
        this.$category = $category;
        this.$categoryState = $categoryState;
        this.$visibleState = $visibleState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation $completion) {
        // Builds a fresh instance that shares the same two state objects, bound to the given
        // continuation; the value argument is dropped.
        return new FavoritesStateUpdater(this.$category, this.$categoryState, this.$visibleState, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FavoritesStateUpdater) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(F5.r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        y4.C_2.K($result);
        String it = this.$category;
        // Example: "drama" writes "drama" and then FALSE, while null or "favorites" change neither
        // state. The match is case-sensitive, so "Favorites" still updates.
        if (!(it == null || it.equals("favorites"))) {
            androidx.compose.ui.graphics.Brush logger = SeriesUiKt.getGradientBrush();
            this.$categoryState.setValue(it);
            this.$visibleState.setValue(Boolean.FALSE);
        }
        return F5.r_2.a;
    }
}
