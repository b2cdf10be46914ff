package app.movies.categories;

/**
 * Coroutine body that applies a category choice. It makes no suspending call, so it finishes in a
 * single step.
 */
public final class CategorySelectionCoroutine extends L5.SuspendLambda implements U5.Function2 {

    public final String categoryName;

    public final c0.W selectedCategory;

    public final c0.W favoritesFlag;

    public CategorySelectionCoroutine(String categoryName, c0.W selectedCategory, c0.W favoritesFlag, J5.Continuation completion) {

        super(2, completion);

        this.categoryName = categoryName;

        this.selectedCategory = selectedCategory;

        this.favoritesFlag = favoritesFlag;
    }

    @Override
    public final J5.Continuation create(Object scope, J5.Continuation completion) {
        c0.W selectedCategory = this.selectedCategory;
        c0.W favoritesFlag = this.favoritesFlag;

        return new CategorySelectionCoroutine(categoryName, selectedCategory, favoritesFlag, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CategorySelectionCoroutine coroutine = (CategorySelectionCoroutine) create((o7.CoroutineScope) scope, (J5.Continuation) completion);
        F5.Unit unit = F5.Unit.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        K5.CoroutineSingletons suspendState = K5.CoroutineSingletons.COROUTINE_SUSPENDED;
        y4.C_2.K(result);

        String name = this.categoryName;
        // A null name or "favorites" leaves both values untouched. Any other name becomes the
        // selected category and sets the favorites flag to FALSE.
        if (name != null && !name.equals("favorites")) {
            x0.C_2 gradient = MoviesScreenKt.accentGradient;
            selectedCategory.setValue(name);
            Boolean flag = Boolean.FALSE;
            favoritesFlag.setValue(flag);
        }

        return F5.Unit.a;
    }
}
