/*
 * Holds the admin form's reusable UI pieces as static ComposableLambda constants, all created once
 * in the static initializer. Each constant wraps an AdminFormLambdas instance, whose index selects
 * its content, or one of ActionButtonContent's button lambdas, along with a fixed integer and
 * false.
 */
package app.ui.admin;

import lambdas.ComposableLambda;

public abstract class AdminFormComposables {
    /**
     * adminPanelLambda wraps index 0, the bold heading; backLambda index 10, the back arrow;
     * refreshLambda 18; searchLambda 19, the dimmed search hint; iconLambda 20, the accent search
     * icon; clearLambda 21, the clear cross.
     */
    public static final ComposableLambda adminPanelLambda;
    public static final ComposableLambda backLambda;
    public static final ComposableLambda refreshLambda;
    public static final ComposableLambda searchLambda;
    public static final ComposableLambda iconLambda;
    public static final ComposableLambda clearLambda;
    /**
     * lambda22 and lambda23 wrap indices 22 and 23, the accent close icon and the padded list
     * icon; titleLambda reaches the default "Title" branch through index 24.
     */
    public static final ComposableLambda lambda22;
    public static final ComposableLambda lambda23;
    public static final ComposableLambda titleLambda;

    /**
     * contentLambda, imageUrlLambda, macAddressesLambda and macPlaceholderLambda wrap indices 1 to
     * 4: three plain labels and the AA:BB:CC... sample text.
     */
    public static final ComposableLambda contentLambda;
    public static final ComposableLambda imageUrlLambda;
    public static final ComposableLambda macAddressesLambda;
    public static final ComposableLambda macPlaceholderLambda;
    /**
     * lambdaTwenty wraps ActionButtonContent.saveMessageButton, not an AdminFormLambdas instance;
     * deleteLambda and closeLambda both draw the delete vector, one passing Delete and the other
     * Close.
     */
    public static final ComposableLambda lambdaTwenty;
    public static final ComposableLambda deleteLambda;
    public static final ComposableLambda closeLambda;
    /**
     * macAddressLambda through lastVerifiedLambda wrap the label indices 7, 8, 9, 11, 12 and 13.
     */
    public static final ComposableLambda macAddressLambda;

    public static final ComposableLambda deviceKeyLambda;

    public static final ComposableLambda deviceNameLambda;

    public static final ComposableLambda clientNoteLambda;
    public static final ComposableLambda expiryDateLambda;
    public static final ComposableLambda lastVerifiedLambda;
    /**
     * lambdaTwentyThree and lambdaTwentyFour wrap ActionButtonContent.saveAllButton and
     * applyAllButton; the four fields after them wrap labels 14 to 17.
     */
    public static final ComposableLambda lambdaTwentyThree;
    public static final ComposableLambda lambdaTwentyFour;
    public static final ComposableLambda serverNameLambda;
    public static final ComposableLambda hostUrlLambda;

    public static final ComposableLambda userLambda;

    public static final ComposableLambda passLambda;

    static {
        // Each wrapper gets false and a fixed integer literal, no two alike in this block; the
        // assignment order differs from the declaration order, which has no effect because each
        // line names its own field.
        adminPanelLambda = new ComposableLambda(false, 154273257, AdminFormLambdas.ADMIN_PANEL);
        backLambda = new ComposableLambda(false, 1751924202, AdminFormLambdas.BACK_BUTTON);
        refreshLambda = new ComposableLambda(false, 838727163, AdminFormLambdas.REFRESH_BUTTON);
        searchLambda = new ComposableLambda(false, 1591655334, AdminFormLambdas.SEARCH_FIELD);
        iconLambda = new ComposableLambda(false, -584260987, AdminFormLambdas.ICON_LAMBDA);
        clearLambda = new ComposableLambda(false, 305090668, AdminFormLambdas.CLEAR_BUTTON);
        lambda22 = new ComposableLambda(false, 73444953, AdminFormLambdas.LAMBDA_22);
        lambda23 = new ComposableLambda(false, 820906889, AdminFormLambdas.LAMBDA_23);
        titleLambda = new ComposableLambda(false, 2104110092, AdminFormLambdas.TITLE);
        contentLambda = new ComposableLambda(false, -64928317, AdminFormLambdas.CONTENT);
        imageUrlLambda = new ComposableLambda(false, -6946044, AdminFormLambdas.IMAGE_URL);
        macAddressesLambda = new ComposableLambda(false, -58096665, AdminFormLambdas.MAC_ADDRESSES);
        macPlaceholderLambda = new ComposableLambda(false, 812724934, AdminFormLambdas.MAC_PLACEHOLDER);
        lambdaTwenty = new ComposableLambda(false, -364208926, ActionButtonContent.saveMessageButton);
        deleteLambda = new ComposableLambda(false, -718526305, AdminFormLambdas.DELETE_BUTTON);
        closeLambda = new ComposableLambda(false, 791063453, AdminFormLambdas.CLOSE_BUTTON);
        macAddressLambda = new ComposableLambda(false, -468669194, AdminFormLambdas.MAC_ADDRESS);
        deviceKeyLambda = new ComposableLambda(false, -1855441683, AdminFormLambdas.DEVICE_KEY);
        deviceNameLambda = new ComposableLambda(false, -1969052178, AdminFormLambdas.DEVICE_NAME);
        clientNoteLambda = new ComposableLambda(false, -2082662673, AdminFormLambdas.CLIENT_NOTE);
        expiryDateLambda = new ComposableLambda(false, 2098694128, AdminFormLambdas.EXPIRY_DATE);
        lastVerifiedLambda = new ComposableLambda(false, 1985083633, AdminFormLambdas.LAST_VERIFIED_DATE);
        lambdaTwentyThree = new ComposableLambda(false, -1701298100, ActionButtonContent.saveAllButton);
        lambdaTwentyFour = new ComposableLambda(false, 350654892, ActionButtonContent.applyAllButton);
        serverNameLambda = new ComposableLambda(false, 966919078, AdminFormLambdas.SERVER_NAME);
        hostUrlLambda = new ComposableLambda(false, 1300103503, AdminFormLambdas.HOST_URL);
        userLambda = new ComposableLambda(false, -198862869, AdminFormLambdas.USER);
        passLambda = new ComposableLambda(false, 1963605908, AdminFormLambdas.PASS);
    }
}
