/*
 * Applies a category name to shared Compose state as a coroutine body. invoke builds a fresh copy
 * through create, runs invokeSuspend straight away and returns Unit whatever that yields.
 * invokeSuspend writes the name into selectedCategory and false into favoritesFlag, unless the
 * name is null or exactly "favorites".
 */
package app.movies.categories;

public final class CategorySelectionCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final String categoryName;

    public final androidx.compose.runtime.MutableState selectedCategory;

    public final androidx.compose.runtime.MutableState favoritesFlag;

    public CategorySelectionCoroutine(String categoryName, androidx.compose.runtime.MutableState selectedCategory, androidx.compose.runtime.MutableState favoritesFlag, kotlin.coroutines.Continuation completion) {

        super(2, completion);

        this.categoryName = categoryName;

        this.selectedCategory = selectedCategory;

        this.favoritesFlag = favoritesFlag;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation completion) {
        androidx.compose.runtime.MutableState selectedCategory = this.selectedCategory;
        androidx.compose.runtime.MutableState favoritesFlag = this.favoritesFlag;

        // create copies all three captured values into a new instance, so each run works on its
        // own object while sharing the same state references.
        return new CategorySelectionCoroutine(categoryName, selectedCategory, favoritesFlag, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CategorySelectionCoroutine coroutine = (CategorySelectionCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = F5.Unit.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspendState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        y4.C_2.K(result);

        String name = this.categoryName;
        // The comparison is exact and case-sensitive. "drama" sets selectedCategory to "drama" and
        // favoritesFlag to false. null or "favorites" leaves both unchanged, and "Favorites" is
        // applied like any other name.
        if (name != null && !name.equals("favorites")) {
            androidx.compose.ui.graphics.Brush gradient = MoviesStateUtilsKt.getAccentGradient();
            selectedCategory.setValue(name);
            Boolean flag = Boolean.FALSE;
            favoritesFlag.setValue(flag);
        }

        return F5.Unit.a;
    }
}
