/*
 * Holds one shared k0.e_2 built once around SettingsContentLambda.DIM_ICON.
 */
package app.zenrenor;

public abstract class ItemLambdaCache {
    public static final k0.e_2 dimIcon = new k0.e_2(false, 2090723604, SettingsContentLambda.DIM_ICON);
}
