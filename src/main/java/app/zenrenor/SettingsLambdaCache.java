/*
 * Holds eight shared k0.e_2 values, built once in the static initializer. Five wrap
 * SettingsItemLambda constants. Three wrap the OK_LABEL, DIVIDER and OPTIONS_ICON variants of
 * SettingsContentLambda. Each has its own fixed integer and a false flag.
 */
package app.zenrenor;

public abstract class SettingsLambdaCache {
    public static final k0.e_2 firstItem;
    public static final k0.e_2 okLabel;
    public static final k0.e_2 divider;
    public static final k0.e_2 secondItem;
    public static final k0.e_2 optionsIcon;
    public static final k0.e_2 thirdItem;
    public static final k0.e_2 fourthItem;
    public static final k0.e_2 fifthItem;

    static {
        // Because these are static finals, every reader shares one instance per field.
        firstItem = new k0.e_2(false, -2064188730, SettingsItemLambda.FIRST_ITEM);
        okLabel = new k0.e_2(false, 2118183196, SettingsContentLambda.OK_LABEL);
        divider = new k0.e_2(false, 112641307, SettingsContentLambda.DIVIDER);
        secondItem = new k0.e_2(false, 1862961877, SettingsItemLambda.SECOND_ITEM);
        optionsIcon = new k0.e_2(false, -282899946, SettingsContentLambda.OPTIONS_ICON);
        thirdItem = new k0.e_2(false, 1311471258, SettingsItemLambda.THIRD_ITEM);
        fourthItem = new k0.e_2(false, 611418590, SettingsItemLambda.FOURTH_ITEM);
        fifthItem = new k0.e_2(false, 1683985099, SettingsItemLambda.FIFTH_ITEM);
    }
}
