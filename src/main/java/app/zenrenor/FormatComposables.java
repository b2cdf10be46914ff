/*
 * Five k0.e_2 instances, each built once at class initialization from false, its own int key and a
 * lambda from ContentLambdas or MoreContentLambdas.
 */
package app.zenrenor;

/**
 * Composable lambdas kept as static singletons.
 */
public abstract class FormatComposables {
    public static final k0.e_2 lambda1 = new k0.e_2(false, 297976110, ContentLambdas.FORMAT_1);

    /**
     * StreamFormatContent passes lambda2 to Z.C1_2.j together with onDone.
     */
    public static final k0.e_2 lambda2 = new k0.e_2(false, 1239747493, ContentLambdas.FORMAT_2);

    public static final k0.e_2 lambda3 = new k0.e_2(false, -623015789, ContentLambdas.FORMAT_3);

    public static final k0.e_2 lambda4 = new k0.e_2(false, 432295598, ContentLambdas.FORMAT_4);

    public static final k0.e_2 lambda5 = new k0.e_2(false, -274803166, MoreContentLambdas.FORMAT_5);

}
