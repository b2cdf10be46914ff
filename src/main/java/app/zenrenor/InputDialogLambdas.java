package app.zenrenor;

/**
 * The text input dialog's button labels for SettingsScreenContent2 kind 0: Cancel and OK, the bodies that
 * ComposableLambdas.cachedLambda7/8 hold for kind 2. No key was given for them; these are chosen here.
 */
public abstract class InputDialogLambdas {
    public static final k0.e_2 cachedLambda7 = new k0.e_2(false, 2109914314, ContentLambdas.LAMBDA_7);
    public static final k0.e_2 cachedLambda8 = new k0.e_2(false, 1451776573, ContentLambdas.LAMBDA_8);
}
