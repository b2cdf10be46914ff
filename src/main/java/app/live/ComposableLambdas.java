/*
 * Builds three k0.e_2 instances once, in the static initializer; each gets false, its own fixed
 * integer key and either the ButtonLambda singleton or one of the two ItemsLambda constants.
 */
package app.live;

public abstract class ComposableLambdas {
    public static final k0.e_2 buttonContent;
    public static final k0.e_2 itemsContent;
    public static final k0.e_2 secondaryItemsContent;

    static {
        ButtonLambda buttonLambda = ButtonLambda.INSTANCE;
        buttonContent = new k0.e_2(false, -1696797887, buttonLambda);
        ItemsLambda itemsLambda = ItemsLambda.PRIMARY;
        itemsContent = new k0.e_2(false, 1830134337, itemsLambda);
        ItemsLambda itemsLambda2 = ItemsLambda.SECONDARY;
        secondaryItemsContent = new k0.e_2(false, 795481720, itemsLambda2);
    }
}
