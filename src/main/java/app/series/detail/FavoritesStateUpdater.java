package app.series.detail;

public final class FavoritesStateUpdater extends L5.i_2 implements U5.n_2 {
    public final String $category;
    public final c0.W $categoryState;
    public final c0.W $visibleState;

    public FavoritesStateUpdater(String $category, c0.W $categoryState, c0.W $visibleState, J5.c_2 $completion) {
        super(2, $completion);
        this.$category = $category;
        this.$categoryState = $categoryState;
        this.$visibleState = $visibleState;
    }

    @Override
    public final J5.c_2 create(Object value, J5.c_2 $completion) {
        return new FavoritesStateUpdater(this.$category, this.$categoryState, this.$visibleState, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FavoritesStateUpdater) create(p1, (J5.c_2) p2)).invokeSuspend(F5.r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        K5.a_2 coroutineSingletons = K5.a_2.COROUTINE_SUSPENDED;
        y4.C_2.K($result);
        String it = this.$category;
        // A null category or the literal "favorites" leaves both states untouched. Any other value
        // is stored as the category, and the visible flag is set to false. For example, "drama"
        // stores "drama" and hides.
        if (!(it == null || it.equals("favorites"))) {
            x0.C_2 logger = SeriesUiKt.gradientBrush;
            this.$categoryState.setValue(it);
            this.$visibleState.setValue(Boolean.FALSE);
        }
        return F5.r_2.a;
    }
}
