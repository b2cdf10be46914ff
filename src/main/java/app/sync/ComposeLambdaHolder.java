/*
 * Wraps each of the four ComposeLambdaBlock instances once, in the static initializer, in a k0.e_2
 * with false and its own fixed integer key. ContentCard uses lambda1 as its button content.
 */
package app.sync;

public abstract class ComposeLambdaHolder {
    public static final k0.e_2 lambda1;
    public static final k0.e_2 lambda2;
    public static final k0.e_2 lambda3;
    public static final k0.e_2 lambda4;

    static {
        ComposeLambdaBlock first = ComposeLambdaBlock.lambda1;
        lambda1 = new k0.e_2(false, -989796629, first);
        ComposeLambdaBlock second = ComposeLambdaBlock.lambda2;
        lambda2 = new k0.e_2(false, 562016812, second);
        ComposeLambdaBlock third = ComposeLambdaBlock.lambda3;
        lambda3 = new k0.e_2(false, 1961993938, third);
        ComposeLambdaBlock fourth = ComposeLambdaBlock.lambda4;
        lambda4 = new k0.e_2(false, 924365601, fourth);
    }
}
