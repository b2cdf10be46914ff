/*
 * Composes one of two layouts chosen by kind, which only the constructors set: the list
 * constructor gives 0 and the Brush constructor gives 1. The six Object and int fields are shared
 * slots whose contents depend on kind, so invoke casts each one back to the type its constructor
 * stored. Kind 0 builds a box with a cached KeyMatchAction around a CategoryTabsContent. Kind 1
 * builds an outer box, a row, an icon box, a weighted text column and a trailing icon, each node
 * created with the same sequence of calls.
 */
package app.zenrenor;

import app.layout.ComposeUiHelpers;
import app.ui.categories.KeyMatchAction;
import java.util.List;

// Kind 0: the category tab bar; kind 1: a row with an icon, a title, a subtitle and a trailing icon.
public final class CategoryContent implements kotlin.jvm.functions.Function2 {
    /**
     * Set to 0 or 1 by the constructors; invoke sends every value other than 0 to the row layout.
     */
    public final int kind;
    /**
     * Kind 0 stores the Function0 onSelect; kind 1 stores the Brush applied through u.y_2.e while
     * the focused state holds true.
     */
    public final Object onSelectOrBackground;
    /**
     * Kind 1 stores a MutableState whose value is cast to Boolean at each composition; a
     * non-Boolean value throws ClassCastException.
     */
    public final Object titlesOrFocused;
    public final Object focusRequesterOrTitle;
    public final Object itemsOrIcon;
    /**
     * Kind 0 stores the selected tab index; kind 1 stores a drawable id, where 0 means the
     * ImageVector in itemsOrIcon is drawn instead.
     */
    public final int indexOrIconRes;
    public final Object onCategoryClickOrSubtitle;

    /**
     * Kind 0 constructor; its arguments reach CategoryTabsContent in this same order.
     */
    public CategoryContent(int selectedIndex, kotlin.jvm.functions.Function0 onSelect, kotlin.jvm.functions.Function1 onCategoryClick, List titles, List items,
            androidx.compose.ui.focus.FocusRequester firstTabFocus) {
        kind = 0;
        n1.m_2 direction = n1.m_2.Ltr;
        this.onSelectOrBackground = onSelect;
        this.titlesOrFocused = titles;
        this.focusRequesterOrTitle = firstTabFocus;
        this.itemsOrIcon = items;
        this.indexOrIconRes = selectedIndex;
        this.onCategoryClickOrSubtitle = onCategoryClick;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        kotlin.Unit unit = F5.r_2.a;
        switch (kind) {
            case 0: {
                c0.q_2 composer = (c0.q_2) o;
                // The whole tab bar is skipped only when the low two bits of o1 equal 2 and
                // composer.E() returns true.
                if ((((Number) o1).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    var background = u.y_2.f(A.x0_2.c, x0.r_2.c(0.85F, x0.r_2.b), x0.y_2.b);
                    composer.a0(1834342817);
                    var onSelect = (kotlin.jvm.functions.Function0) onSelectOrBackground;
                    boolean changed = composer.f(onSelect);
                    Object keyHandler = composer.P();
                    // The KeyMatchAction is rebuilt and stored through composer.l0 only when
                    // onSelect changed or the slot holds c0.l_2.a; otherwise the cached handler is
                    // reused.
                    if (changed || keyHandler == c0.l_2.a) {
                        keyHandler = new KeyMatchAction(4, onSelect);
                        composer.l0(keyHandler);
                    }
                    var onKeyEvent = (kotlin.jvm.functions.Function1) keyHandler;
                    composer.p(false);
                    var modifier = I0.c_2.f(background, onKeyEvent);
                    var alignment = q0.c_2.u;
                    n1.m_2 direction = n1.m_2.Ltr;
                    int selectedIndex = this.indexOrIconRes;
                    var onCategoryClick = (kotlin.jvm.functions.Function1) onCategoryClickOrSubtitle;
                    List titles = (List) titlesOrFocused;
                    // onSelectOrBackground is read again here, so the key handler and the tabs
                    // receive the same onSelect instance.
                    var onSelectAction = (kotlin.jvm.functions.Function0) onSelectOrBackground;
                    androidx.compose.ui.focus.FocusRequester firstTabFocus = (androidx.compose.ui.focus.FocusRequester) focusRequesterOrTitle;
                    List items = (List) itemsOrIcon;
                    A.b_2.a(modifier, alignment, false, k0.j_2.c(239632432,
                            new CategoryTabsContent(selectedIndex, onSelectAction, onCategoryClick, titles, items,
                                    firstTabFocus), composer), composer, 3120, 4);
                }
                return unit;
            }
            default: {
                c0.q_2 composer = (c0.q_2) o;
                if ((((Number) o1).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    var modifier = q0.m_2.a;
                    // The focused value is read during composition; while it is false, only the
                    // base modifier is appended and no brush is applied.
                    var outerModifier = A.x0_2.c.then(((Boolean) ((androidx.compose.runtime.MutableState) titlesOrFocused).getValue()).booleanValue()
                            ? u.y_2.e(modifier, (androidx.compose.ui.graphics.Brush) onSelectOrBackground, null, 6) : modifier);
                    var outerPolicy = A.u_2.d(q0.c_2.f, false);
                    int hashCode = Long.hashCode(composer.T);
                    var locals = composer.l();
                    var outerMaterialized = q0.a_2.d(composer, outerModifier);
                    Q0.g_2.g.getClass();
                    var nodeFactory = Q0.f_2.b;
                    composer.e0();
                    // The setters fetched here are reused for all four nested nodes below. Each of
                    // those nodes repeats this create-or-reuse step, followed by policy, locals,
                    // key and modifier.
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    var setMeasurePolicy = Q0.f_2.e;
                    c0.r_2.F(setMeasurePolicy, composer, outerPolicy);
                    var setLocals = Q0.f_2.d;
                    c0.r_2.F(setLocals, composer, locals);
                    Integer compositeKey = hashCode;
                    var setCompositeKey = Q0.f_2.f;
                    c0.r_2.w(composer, compositeKey, setCompositeKey);
                    var reuseAction = Q0.f_2.g;
                    c0.r_2.B(composer, reuseAction);
                    var setModifier = Q0.f_2.c;
                    c0.r_2.F(setModifier, composer, outerMaterialized);
                    var rowModifier = A.x0_2.b(A.b_2.s(modifier, 20, 0.0F, 2));
                    var centerVertically = q0.c_2.A;
                    var rowPolicy = A.s0_2.a(A.m_2.a, centerVertically, composer, 48);
                    int rowHashCode = Long.hashCode(composer.T);
                    var rowLocals = composer.l();
                    var rowMaterialized = q0.a_2.d(composer, rowModifier);
                    composer.e0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    c0.r_2.F(setMeasurePolicy, composer, rowPolicy);
                    c0.r_2.F(setLocals, composer, rowLocals);
                    j3.a_2.s(rowHashCode, composer, setCompositeKey, composer, reuseAction);
                    c0.r_2.F(setModifier, composer, rowMaterialized);
                    var iconSize = A.x0_2.l(modifier, 54);
                    long white = x0.r_2.e;
                    var iconBoxModifier = u.y_2.f(iconSize, x0.r_2.c(0.1F, white), H.e_2.b(14));
                    var iconBoxPolicy = A.u_2.d(q0.c_2.u, false);
                    int iconBoxHashCode = Long.hashCode(composer.T);
                    var iconBoxLocals = composer.l();
                    var iconBoxMaterialized = q0.a_2.d(composer, iconBoxModifier);
                    composer.e0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    c0.r_2.F(setMeasurePolicy, composer, iconBoxPolicy);
                    c0.r_2.F(setLocals, composer, iconBoxLocals);
                    j3.a_2.s(iconBoxHashCode, composer, setCompositeKey, composer, reuseAction);
                    c0.r_2.F(setModifier, composer, iconBoxMaterialized);
                    int iconRes = this.indexOrIconRes;
                    // A drawable resource wins; without one the vector icon is shown.
                    if (iconRes != 0) {
                        // Each icon branch opens composer.a0 with its own key and closes it with
                        // composer.p(false), so the calls stay paired whichever branch runs.
                        composer.a0(-655489979);
                        u.y_2.c(ComposeUiHelpers.painterResource(iconRes, composer, 0), null, A.x0_2.l(modifier, 30),
                                null, null, 0.0F, null, composer, 440, 120);
                        composer.p(false);
                    } else {
                        composer.a0(-655351626);
                        var fallbackSize = A.x0_2.l(modifier, 30);
                        // With iconRes 0, itemsOrIcon is cast to ImageVector and tinted white;
                        // both branches size the image with A.x0_2.l(modifier, 30) inside the 54
                        // icon box.
                        Z.o0_2.b((androidx.compose.ui.graphics.vector.ImageVector) itemsOrIcon, null, fallbackSize, white, composer, 3504, 0);
                        composer.p(false);
                    }
                    // Closing the icon box here makes the spacer and the text column its siblings
                    // inside the row.
                    composer.p(true);
                    A.b_2.e(composer, A.x0_2.o(modifier, 22));
                    if (!(1.0F > 0.0)) {
                        B.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The text column is the only child of the row built with a weight modifier,
                    // here 1.0 with fill set to true.
                    float weight = V.c_2.b0(1.0F, Float.MAX_VALUE);
                    A.c0_2 weightModifier = new A.c0_2(weight, true);
                    var columnPolicy = A.C_2.a(A.m_2.c, q0.c_2.C, composer, 0);
                    int columnHashCode = Long.hashCode(composer.T);
                    var columnLocals = composer.l();
                    var columnMaterialized = q0.a_2.d(composer, weightModifier);
                    composer.e0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    c0.r_2.F(setMeasurePolicy, composer, columnPolicy);
                    c0.r_2.F(setLocals, composer, columnLocals);
                    j3.a_2.s(columnHashCode, composer, setCompositeKey, composer, reuseAction);
                    c0.r_2.F(setModifier, composer, columnMaterialized);
                    long titleSize = T4.d_2.O(21);
                    var bold = f1.k_2.v;
                    // Both strings come from shared slots cast to String. The title uses titleSize
                    // from 21 in bold; the subtitle uses half-alpha white at size 14.
                    Z.A2_2.b((String) focusRequesterOrTitle, null, white, titleSize, null, bold, null, 0L, null, null,
                            0L, 0, false, 1, 0, null, null, composer, 200064, 3072, 122834);
                    long subtitleColor = x0.r_2.c(0.5F, white);
                    long subtitleSize = T4.d_2.O(14);
                    Z.A2_2.b((String) onCategoryClickOrSubtitle, null, subtitleColor, subtitleSize, null, null, null,
                            0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3456, 3120, 120818);
                    // Closes the text column so the trailing icon follows it in the row.
                    composer.p(true);
                    var trailingIcon = b6.G_2.C();
                    long trailingColor = x0.r_2.c(0.2F, white);
                    Z.o0_2.b(trailingIcon, null, A.x0_2.l(modifier, 24), trailingColor, composer, 3504, 0);
                    // The last two composer.p(true) calls close the row and then the outer box, in
                    // reverse order of their composer.e0 calls.
                    composer.p(true);
                    composer.p(true);
                }
                return unit;
            }
        }
    }

    /**
     * Kind 1 constructor. iconRes shares the slot of the tab index, and a non-zero iconRes means
     * icon is not drawn.
     */
    public CategoryContent(androidx.compose.ui.graphics.Brush focusedBackground, androidx.compose.runtime.MutableState focused, int iconRes, androidx.compose.ui.graphics.vector.ImageVector icon, String title,
            String subtitle) {
        kind = 1;
        this.onSelectOrBackground = focusedBackground;
        this.titlesOrFocused = focused;
        this.indexOrIconRes = iconRes;
        this.itemsOrIcon = icon;
        this.focusRequesterOrTitle = title;
        this.onCategoryClickOrSubtitle = subtitle;
    }
}
