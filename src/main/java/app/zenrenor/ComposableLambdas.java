package app.zenrenor;

/**
 * Each holder is created once at class load and pairs a fixed key with its body. Every caller
 * therefore reads the same instance.
 */
public abstract class ComposableLambdas {
    public static final k0.e_2 cachedLambda1 = new k0.e_2(false, -1131792293, ContentLambdas.LAMBDA_1);
    public static final k0.e_2 cachedLambda2 = new k0.e_2(false, -1997900341, ExtraContentLambdas.LAMBDA_2);
    public static final k0.e_2 cachedLambda3 = new k0.e_2(false, -1369858580, ExtraContentLambdas.LAMBDA_3);
    public static final k0.e_2 cachedLambda4 = new k0.e_2(false, -1174849294, ContentLambdas.LAMBDA_4);
    public static final k0.e_2 cachedLambda5 = new k0.e_2(false, 1593968109, ExtraContentLambdas.LAMBDA_5);
    public static final k0.e_2 cachedLambda6 = new k0.e_2(false, -202370266, ContentLambdas.LAMBDA_6);
    public static final k0.e_2 cachedLambda7 = new k0.e_2(false, 2109914313, ContentLambdas.LAMBDA_7);
    public static final k0.e_2 cachedLambda8 = new k0.e_2(false, 1451776572, ContentLambdas.LAMBDA_8);
    /** PlaylistItemRow's action button icon; no key was given for it, this one is chosen here. */
    public static final k0.e_2 actionIconContent = new k0.e_2(false, -1131792294, ContentLambdas.ACTION_ICON);
    /** The background picker's button label (VodSettingsScreen): OK, the stream format dialog's FormatComposables.lambda2. */
    public static final k0.e_2 buttonContent = FormatComposables.lambda2;
}
