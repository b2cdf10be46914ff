package app.series.detail;

/**
 * Holds static content wrappers. They are built once at class load and shared by every caller.
 */
public abstract class ComposableSingletons {
    public static final k0.e_2 lambda1 = new k0.e_2(false, 1323337413, UppercaseButtonContent.lambda1Content);
    public static final k0.e_2 lambda2 = new k0.e_2(false, -700514875, SeriesItemsRenderer.lambda2Content);
    public static final k0.e_2 lambda3 = new k0.e_2(false, -1451063454, SeriesItemsRenderer.lambda3Content);
    /** the placeholder card of each of FunctionDispatcher's ten grid items (kind 2); a plain composable of arity 4, as its
     *  caller casts it to LazyGridItemScope.(Int) -> Unit */
    public static final Object gridItemContent = new c0.ComposerLambda(SeriesItemsRenderer.gridItemContent);
}
