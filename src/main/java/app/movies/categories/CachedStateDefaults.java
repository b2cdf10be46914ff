/*
 * Holds two shared k0.e_2 instances, each built from false, a fixed int key and a composable taken
 * from a getter.
 */
package app.movies.categories;

public abstract class CachedStateDefaults {

    public static final k0.e_2 defaultCacheStateA = new k0.e_2(false, -1226031187, ButtonLabelComposableKt.getButtonLabelComposable());

    public static final k0.e_2 defaultCacheStateB = new k0.e_2(false, 1045083821, ItemComposableKt.getItemComposable());

}
