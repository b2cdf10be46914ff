package app.zenrenor;

/**
 * Composable lambdas kept as static singletons.
 */
public abstract class TopBarComposables {

    /**
     * Created once at class initialisation, so every reader shares the same instance.
     */
    public static final k0.e_2 lambda1 = new k0.e_2(false, -1778930751, ContentLambdas.TOP_BAR_1);

    public static final k0.e_2 lambda2 = new k0.e_2(false, -1910139095, ContentLambdas.TOP_BAR_2);

}
