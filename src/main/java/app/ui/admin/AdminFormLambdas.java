/*
 * Supplies the content of the admin forms' small UI pieces. Each instance keeps an index, and
 * invoke(composer, changed flags) switches on it to emit a text label or an icon through the
 * Composer. Every branch runs the same skip test first and then returns Unit.INSTANCE. Indices 0
 * to 23 have their own cases; any other index, including 24 used by TITLE, falls to the default
 * branch and shows "Title". The back arrow and clear icons are built from path data on first use
 * and kept in static fields for later calls.
 */
package app.ui.admin;

import A.Modifiers;

import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.PathBuilder;
import vector.VectorDefaults;
import lang.Unit;
import functions.Function2;
import material.IconComposable;
import material.TextComposable;
import extras.ExtraIcons;
import glyphs.IconSource;
import runtime.Composer;
import text.FontWeights;
import ui.ModifierCompanion;
import icons.ItemFactory;
import graphics.ColorUtil;
import graphics.SolidBrush;
import y4.C_2;
import android.support.v4.media.session.b_2;
import app.layout.ComposeComponents;

/**
 * Implements Function2, so one instance serves wherever a two-argument content lambda is expected;
 * it carries no state beyond its index.
 */
public final  class AdminFormLambdas implements Function2 {
    /**
     * One shared constant per index from 0 to 24. The index, not the declaration order, picks the
     * branch: BACK_BUTTON is declared after DEVICE_NAME yet maps to case 10.
     */
    public static final AdminFormLambdas ADMIN_PANEL            = new AdminFormLambdas(0);
    public static final AdminFormLambdas CONTENT                = new AdminFormLambdas(1);
    public static final AdminFormLambdas IMAGE_URL              = new AdminFormLambdas(2);
    public static final AdminFormLambdas MAC_ADDRESSES          = new AdminFormLambdas(3);
    public static final AdminFormLambdas MAC_PLACEHOLDER        = new AdminFormLambdas(4);
    public static final AdminFormLambdas DELETE_BUTTON          = new AdminFormLambdas(5);

    public static final AdminFormLambdas CLOSE_BUTTON           = new AdminFormLambdas(6);

    public static final AdminFormLambdas MAC_ADDRESS            = new AdminFormLambdas(7);

    public static final AdminFormLambdas DEVICE_KEY             = new AdminFormLambdas(8);

    public static final AdminFormLambdas DEVICE_NAME            = new AdminFormLambdas(9);

    public static final AdminFormLambdas BACK_BUTTON            = new AdminFormLambdas(10);

    public static final AdminFormLambdas CLIENT_NOTE            = new AdminFormLambdas(11);

    public static final AdminFormLambdas EXPIRY_DATE            = new AdminFormLambdas(12);

    public static final AdminFormLambdas LAST_VERIFIED_DATE     = new AdminFormLambdas(13);

    public static final AdminFormLambdas SERVER_NAME            = new AdminFormLambdas(14);

    public static final AdminFormLambdas HOST_URL               = new AdminFormLambdas(15);

    public static final AdminFormLambdas USER                   = new AdminFormLambdas(16);

    public static final AdminFormLambdas PASS                   = new AdminFormLambdas(17);

    public static final AdminFormLambdas REFRESH_BUTTON         = new AdminFormLambdas(18);

    public static final AdminFormLambdas SEARCH_FIELD           = new AdminFormLambdas(19);

    public static final AdminFormLambdas ICON_LAMBDA            = new AdminFormLambdas(20);

    public static final AdminFormLambdas CLEAR_BUTTON           = new AdminFormLambdas(21);

    public static final AdminFormLambdas LAMBDA_22              = new AdminFormLambdas(22);
    public static final AdminFormLambdas LAMBDA_23              = new AdminFormLambdas(23);
    public static final AdminFormLambdas TITLE                  = new AdminFormLambdas(24);

    /**
     * Fixed at construction; any index below 0 or above 23 renders the same "Title" label as
     * TITLE.
     */
    public final int index;
    public AdminFormLambdas(int index) {
        this.index = index;
    }

    /**
     * Expects a Composer and a Number of changed flags. A wrong type in either position throws
     * ClassCastException, and null flags throw on intValue, before anything is drawn.
     */
    @Override
    public Object invoke(Object composerArg, Object changedArg) {

        // Read once for the whole call, but only cases 5 and 23 use it, each to build a padded
        // modifier.
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;

        switch (index) {
            // Case 0 draws the "Admin Panel" heading in ColorUtil.textColor, and it is the only
            // text here that sets a font weight.
            case 0: {
                Composer composer = (Composer) composerArg;
                Number flags = (Number) changedArg;

                // Every case starts with this test: nothing is emitted only when the two low bits
                // of the flags equal 2 and the composer reports skipping. For example, flags 6
                // gives 6 & 3 = 2, so a skipping composer jumps to the group end. Flags 3 gives 3,
                // so the content is drawn even while skipping.
                if ((flags.intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComposable.Text("Admin Panel", null,
                            ColorUtil.textColor, 0L, null, FontWeights.bold,
                            null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null,
                            composer, 196998, 0, 131034);
                }
                break;
            }
            // Cases 1 to 4 pass 0L and null for colour and weight, so unlike case 0 they set no
            // explicit text colour or boldness.
            case 1: {
                Composer composer = (Composer) composerArg;
                Number flags = (Number) changedArg;

                if ((flags.intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComposable.Text("Content", null,
                            0L, 0L, null, null,
                            null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null,
                            composer, 6, 0, 131070);
                }
                break;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                Number flags = (Number) changedArg;

                if ((flags.intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComposable.Text("Image URL (Optional)", null,
                            0L, 0L, null, null,
                            null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null,
                            composer, 6, 0, 131070);
                }
                break;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                Number flags = (Number) changedArg;

                if ((flags.intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The comma-separated hint is only label text; nothing in this class splits or
                    // checks the addresses.
                    TextComposable.Text("MAC Addresses (comma separated)", null,
                            0L, 0L, null, null,
                            null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null,
                            composer, 6, 0, 131070);
                }
                break;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                Number flags = (Number) changedArg;

                if ((flags.intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Case 4 draws the sample text AA:BB:CC... with the same plain styling as the
                    // labels.
                    TextComposable.Text("AA:BB:CC...", null,
                            0L, 0L, null, null,
                            null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null,
                            composer, 6, 0, 131070);
                }
                break;
            }
            // Cases 5 to 17 break out right after skipping instead of using an else branch; both
            // forms leave the switch without drawing.
            case 5: {
                Composer composer = (Composer) composerArg;
                Number flags = (Number) changedArg;

                if ((flags.intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                }

                // The delete vector is fetched from ItemFactory on each call; case 5 alone wraps
                // the shared modifier in padding of 18.
                ImageVector deleteIcon = ItemFactory.getDeleteIcon();

                IconComposable.Icon(deleteIcon, "Delete", Modifiers.padding(modifier, 18),
                        ColorUtil.textColor, composer, 3504, 0);
                break;
            }

            // Case 6 shows the same ItemFactory delete vector as case 5 but passes the text Close
            // where case 5 passes Delete, and adds no padding.
            case 6: {
                Object arg = composerArg;
                Number num = (Number) changedArg;
                Composer composer = (Composer) arg;
                if ((num.intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                }

                ImageVector deleteIcon = ItemFactory.getDeleteIcon();
                IconComposable.Icon(deleteIcon, "Close", null,
                        ColorUtil.textColor, composer,
                        3120, 4);
                break;
            }
            case 7: {
                Object arg = composerArg;
                Number num = (Number) changedArg;
                Composer composer = (Composer) arg;
                if ((num.intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                }

                // Cases 7 to 9 and 11 to 17 repeat the plain label call with only the string
                // changed, so relabelling a field means editing just that string.
                TextComposable.Text("MAC Address", null,
                        0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null,
                        composer, 6, 0, 131070);
                break;
            }
            case 8: {
                Object arg = composerArg;
                Number num = (Number) changedArg;
                Composer composer = (Composer) arg;
                if ((num.intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                }

                TextComposable.Text("Device Key (Key)", null,
                        0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null,
                        composer, 6, 0, 131070);
                break;
            }
            case 9: {
                Object arg = composerArg;
                Number num = (Number) changedArg;
                Composer composer = (Composer) arg;
                if ((num.intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                }

                TextComposable.Text("Device Name / Mark", null,
                        0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null,
                        composer, 6, 0, 131070);
                break;
            }
            case 10: {

                Object arg = composerArg;
                Number num = (Number) changedArg;
                Composer composer = (Composer) arg;
                if ((num.intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                }

                // The back arrow is built once and cached
                ImageVector arrowBack = b_2.b;
                // A null field means no earlier call has built the arrow; once it is set, later
                // calls go straight to the Icon call.
                if (arrowBack == null) {
                    // Named "AutoMirrored.Filled.ArrowBack", with a 24 by 24 size and viewport;
                    // its boolean argument is true where the clear icon passes false.
                    ImageVectorBuilder builder = new ImageVectorBuilder(
                            "AutoMirrored.Filled.ArrowBack", 24.0f, 24.0f,
                            24.0f, 24.0f, 0L, 0, true, 96
                    );
                    int blend = VectorDefaults.defaultTintBlend;
                    PathBuilder path = new PathBuilder(0, (byte) 0);
                    // The arrow outline in the 24-unit viewport: from (20,11) left to (7.83,11),
                    // relative up to (13.42,5.41), to (12,4), down to the tip at (4,12), out to
                    // (12,20), relative to (13.41,18.59), to (7.83,13), right to (20,13), then up
                    // 2 back to (20,11).
                    path.moveTo(20.0f, 11.0f);
                    path.horizontalLineTo(7.83f);
                    path.lineToRelative(5.59f, -5.59f);
                    path.lineTo(12.0f, 4.0f);
                    path.lineToRelative(-8.0f, 8.0f);
                    path.lineToRelative(8.0f, 8.0f);
                    path.lineToRelative(1.41f, -1.41f);
                    path.lineTo(7.83f, 13.0f);
                    path.horizontalLineTo(20.0f);
                    path.verticalLineToRelative(-2.0f);
                    path.close();
                    // The path is filled with a SolidBrush of ColorUtil.fillColor, while the Icon
                    // call below passes ColorUtil.textColor.
                    ImageVectorBuilder.addPath(builder, path.nodes,
                            new SolidBrush(ColorUtil.fillColor));
                    // The chained assignment stores the built vector in the static field and the
                    // local in one step, so this call and later ones draw the same object.
                    arrowBack = b_2.b = builder.build();
                }
                IconComposable.Icon(arrowBack, "Back", null,
                        ColorUtil.textColor, composer,
                        3120, 4);
                break;
            }
            case 11: {
                Object arg = composerArg;
                Number num = (Number) changedArg;
                Composer composer = (Composer) arg;
                if ((num.intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                }

                TextComposable.Text("Client Note (Visible to Admin)", null,
                        0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null,
                        composer, 6, 0, 131070);
                break;
            }
            case 12: {
                Object arg = composerArg;
                Number num = (Number) changedArg;
                Composer composer = (Composer) arg;
                if ((num.intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                }

                // The yyyy-MM-dd pattern in cases 12 and 13 appears only in the label text;
                // nothing here parses or checks a date.
                TextComposable.Text("Expiry Date (yyyy-MM-dd)", null,
                        0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null,
                        composer, 6, 0, 131070);
                break;
            }
            case 13: {
                Object arg = composerArg;
                Number num = (Number) changedArg;
                Composer composer = (Composer) arg;
                if ((num.intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                }

                TextComposable.Text("Last Verified Date (yyyy-MM-dd)", null,
                        0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null,
                        composer, 6, 0, 131070);
                break;
            }
            case 14: {
                Object arg = composerArg;
                Number num = (Number) changedArg;
                Composer composer = (Composer) arg;
                if ((num.intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                }

                TextComposable.Text("Server Name", null,
                        0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null,
                        composer, 6, 0, 131070);
                break;
            }
            case 15: {
                Object arg = composerArg;
                Number num = (Number) changedArg;
                Composer composer = (Composer) arg;
                if ((num.intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                }

                TextComposable.Text("Host URL", null,
                        0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null,
                        composer, 6, 0, 131070);
                break;
            }
            case 16: {
                Object arg = composerArg;
                Number num = (Number) changedArg;
                Composer composer = (Composer) arg;
                if ((num.intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                }

                TextComposable.Text("User", null,
                        0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null,
                        composer, 6, 0, 131070);
                break;
            }
            case 17: {
                Object arg = composerArg;
                Number num = (Number) changedArg;
                Composer composer = (Composer) arg;
                if ((num.intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                }

                TextComposable.Text("Pass", null,
                        0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null,
                        composer, 6, 0, 131070);
                break;
            }
            // Case 18 takes the refresh vector from ComposeComponents and draws it in
            // ColorUtil.textColor with no modifier.
            case 18: {
                Composer composer = (Composer) composerArg;
                Number flags = (Number) changedArg;

                if ((flags.intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ImageVector refreshIcon = ComposeComponents.getRefreshIcon();
                    IconComposable.Icon(refreshIcon, "Refresh",
                            null, ColorUtil.textColor,
                            composer, 3120, 4);
                }
                break;
            }

            case 19: {
                Composer composer = (Composer) composerArg;
                Number flags = (Number) changedArg;

                if ((flags.intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // ColorUtil.withAlpha with 0.4 and textColor gives this search hint its own
                    // colour, the only label besides case 0 that passes one.
                    long dimColor = ColorUtil.withAlpha(0.4f, ColorUtil.textColor);
                    TextComposable.Text("Search by MAC, KID or Note...", null,
                            dimColor, 0L, null, null,
                            null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null,
                            composer, 390, 0, 131066);
                }
                break;
            }

            // Case 20 uses the ComposeComponents search vector with null text and
            // ColorUtil.accentColor, the same tint as case 22.
            case 20: {
                Composer composer = (Composer) composerArg;
                Number flags = (Number) changedArg;

                if ((flags.intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ImageVector searchIcon = ComposeComponents.getSearchIcon();
                    IconComposable.Icon(searchIcon, null, null,
                            ColorUtil.accentColor, composer,
                            3120, 4);
                }
                break;
            }

            case 21: {
                Composer composer = (Composer) composerArg;
                Number flags = (Number) changedArg;

                if ((flags.intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The clear icon is built once and cached
                    ImageVector clearIcon = C_2.k;
                    // Uses the same build-on-first-use pattern as case 10, kept in C_2.k instead
                    // of b_2.b.
                    if (clearIcon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder(
                                "Filled.Clear", 24.0f, 24.0f,
                                24.0f, 24.0f, 0L, 0, false, 96
                        );
                        int blend = VectorDefaults.defaultTintBlend;
                        PathBuilder path = new PathBuilder(0, (byte) 0);
                        // Outlines an X in the 24-unit viewport: from (19,6.41) to (17.59,5), in
                        // to (12,10.59), out to (6.41,5) and (5,6.41), in to (10.59,12), and so
                        // around the other arms until (13.41,12) closes back to the start.
                        path.moveTo(19.0f, 6.41f);
                        path.lineTo(17.59f, 5.0f);
                        path.lineTo(12.0f, 10.59f);
                        path.lineTo(6.41f, 5.0f);
                        path.lineTo(5.0f, 6.41f);
                        path.lineTo(10.59f, 12.0f);
                        path.lineTo(5.0f, 17.59f);
                        path.lineTo(6.41f, 19.0f);
                        path.lineTo(12.0f, 13.41f);
                        path.lineTo(17.59f, 19.0f);
                        path.lineTo(19.0f, 17.59f);
                        path.lineTo(13.41f, 12.0f);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes,
                                new SolidBrush(ColorUtil.fillColor));
                        clearIcon = C_2.k = builder.build();
                    }
                    ImageVector icon = clearIcon;
                    IconComposable.Icon(icon, null, null,
                            ColorUtil.textColor, composer,
                            3120, 4);
                }
                break;
            }

            // Case 22 takes its close vector from IconSource and, like case 20, passes null text
            // and ColorUtil.accentColor.
            case 22: {
                Composer composer = (Composer) composerArg;
                Number flags = (Number) changedArg;

                if ((flags.intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ImageVector closeIcon = IconSource.getCloseIcon();
                    IconComposable.Icon(closeIcon, null, null,
                            ColorUtil.accentColor, composer,
                            3120, 4);
                }
                break;
            }

            // Case 23 draws the ExtraIcons list vector with padding 20 and
            // ColorUtil.secondaryColor, the only use of that colour in this class.
            case 23: {
                Composer composer = (Composer) composerArg;
                Number flags = (Number) changedArg;

                if ((flags.intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ImageVector listIcon = ExtraIcons.getListIcon();
                    IconComposable.Icon(listIcon, null, Modifiers.padding(modifier, 20),
                            ColorUtil.secondaryColor,
                            composer, 3504, 0);
                }
                break;
            }

            // Reached by TITLE at index 24 and by any index with no case of its own.
            default: {
                Composer composer = (Composer) composerArg;
                Number flags = (Number) changedArg;

                if ((flags.intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComposable.Text("Title", null,
                            0L, 0L, null, null,
                            null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null,
                            composer, 6, 0, 131070);
                }
                break;
            }
        }
        // Returns Unit.INSTANCE whether the branch drew or skipped, so every call returns the same
        // non-null value.
        return  Unit.INSTANCE;
    }

}
