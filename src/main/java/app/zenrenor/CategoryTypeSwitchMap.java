/*
 * At class load, fills a table sized by Selection.values().length, writing case numbers 1, 2 and 3
 * at indexes 1, 2 and 0. Each write sits in its own try, so a NoSuchFieldError on Selection.SELECT
 * leaves that entry at 0. Selection needs at least three constants, or a write throws an
 * ArrayIndexOutOfBoundsException, which is not caught.
 */
package app.zenrenor;

public abstract class CategoryTypeSwitchMap {
    public static final int[] $SwitchMap$app$zenrenor$CategoryType;

    static {
        int[] ordinals = new int[Selection.values().length];
        try {
            Selection type = Selection.SELECT;
            ordinals[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            Selection type = Selection.SELECT;
            ordinals[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            Selection type = Selection.SELECT;
            ordinals[0] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$zenrenor$CategoryType = ordinals;
    }
}
