/*
 * Holds one k0.e_2, built at class load, around EmptyStateText.INSTANCE.
 */
package app.series.detail;

public abstract class EmptyStateSingletons {
    public static final k0.e_2 lambda1 = new k0.e_2(false, -1046155469, EmptyStateText.INSTANCE);
}
