/*
 * Two-argument callback that takes a c0.q_2 object and an int. It builds a modifier carrying a
 * KeyEventHandler made from onAction, timeoutMillis and valueState, and runs the e0, S-check and
 * setter sequence with it. It then passes an ActionButtonsContent made from url, settings,
 * onSelect, enabled and onAction as the content of a Z.s2_2.a call. The variant field picks one of
 * two branches that match step for step. Fields are final, so every call reads the same callbacks
 * and state, and each path returns F5.r_2.a.
 */
package app.zenrenor;

public final class ActionBarContent implements U5.Function2 {
    public final int variant;
    public final kotlin.jvm.functions.Function0 onAction;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final long timeoutMillis;
    public final androidx.compose.runtime.MutableState valueState;
    public final boolean enabled;
    public final String url;
    public final androidx.compose.ui.focus.FocusRequester settings;

    /**
     * Arguments arrive in a different order from the field declarations, with onAction first and
     * variant last. Variant 0 selects the first branch of invoke, and any other value selects the
     * default branch.
     */
    public ActionBarContent(kotlin.jvm.functions.Function0 onAction, long timeoutMillis, androidx.compose.runtime.MutableState valueState, String url, androidx.compose.ui.focus.FocusRequester settings, kotlin.jvm.functions.Function1 onSelect, boolean enabled, int variant) {
        this.variant = variant;
        this.onAction = onAction;
        this.timeoutMillis = timeoutMillis;
        this.valueState = valueState;
        this.url = url;
        this.settings = settings;
        this.onSelect = onSelect;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        var unit = F5.r_2.a;
        var empty = c0.l_2.a;
        var rectangleShape = x0.y_2.b;
        var modifier = q0.m_2.a;
        // The second argument must be a Number, or the cast throws. Only its two low bits are
        // tested below.
        int intValue = ((Number) obj2).intValue();
        switch (this.variant) {
            case 0: {
                c0.q_2 composer = (c0.q_2) obj;
                // V() is called and the rest skipped only when the low two bits equal 2 and E()
                // returns true. For example, 6 gives 6 & 3 = 2 and skips if E() is true, while 3
                // or 7 give 3 and always build the content.
                if ((intValue & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    var background = u.y_2.f(A.x0_2.c, x0.r_2.c(0.3F, x0.r_2.b), rectangleShape);
                    composer.a0(-65310443);
                    var onAction = this.onAction;
                    // A new KeyEventHandler is built and handed to l0 only when f reports true for
                    // onAction or P returns the sentinel held in empty. Otherwise the object from
                    // P is reused, and a0 with its fixed key comes before this lookup and p(false)
                    // after it.
                    boolean changed = composer.f(onAction);
                    Object keyHandler = composer.P();
                    if (changed || keyHandler == empty) {
                        keyHandler = new KeyEventHandler(onAction, this.timeoutMillis, this.valueState, 0);
                        composer.l0(keyHandler);
                    }
                    var onKey = (kotlin.jvm.functions.Function1) keyHandler;
                    composer.p(false);
                    var modifierG = I0.c_2.f(background, onKey);
                    var measurePolicy = A.u_2.d(q0.c_2.u, false);
                    int hashCode = Long.hashCode(composer.T);
                    var locals = composer.l();
                    var materialized = q0.a_2.d(composer, modifierG);
                    var factory = Q0.f_2.b;
                    composer.e0();
                    // When S is set, k receives factory; otherwise o0 is called. In either case
                    // the five c0.r_2 calls then run in this fixed order with measurePolicy,
                    // locals, hashCode and materialized.
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.o0();
                    }
                    c0.r_2.F(Q0.f_2.e, composer, measurePolicy);
                    c0.r_2.F(Q0.f_2.d, composer, locals);
                    c0.r_2.w(composer, hashCode, Q0.f_2.f);
                    c0.r_2.B(composer, Q0.f_2.g);
                    c0.r_2.F(Q0.f_2.c, composer, materialized);
                    var shape = H.e_2.b(14);
                    long color = x0.y_2.d(4280361249L);
                    var border = u.y_2.a(1, x0.r_2.c(0.1F, x0.r_2.e));
                    var widthModifier = A.x0_2.p(modifier, Float.NaN, 240);
                    A.Z_2 intrinsicSize = A.Z_2.Min;
                    var surfaceModifier = A.x0_2.q(A.b_2.y(widthModifier));
                    var settings = this.settings;
                    var onSelect = this.onSelect;
                    String url = this.url;
                    boolean enabled = this.enabled;
                    var action = this.onAction;
                    // A new ActionButtonsContent is constructed each time this branch runs, and it
                    // receives onAction a second time as action.
                    Z.s2_2.a(surfaceModifier, shape, color, 0L, 0.0F, 0.0F, border,
                            k0.j_2.c(-484133459, new ActionButtonsContent(url, settings, onSelect, enabled, action, 0), composer), composer, 14156166, 56);
                    composer.p(true);
                }
                return unit;
            }
            // Any variant other than 0 lands here. The steps match case 0 and differ only in the
            // group keys (-1272248899, -512068557) and in passing 1 instead of 0 to
            // KeyEventHandler and ActionButtonsContent, so an edit to one branch needs mirroring
            // in the other.
            default: {
                c0.q_2 composer = (c0.q_2) obj;
                if ((intValue & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    var background = u.y_2.f(A.x0_2.c, x0.r_2.c(0.3F, x0.r_2.b), rectangleShape);
                    composer.a0(-1272248899);
                    var onAction = this.onAction;
                    boolean changed = composer.f(onAction);
                    Object keyHandler = composer.P();
                    if (changed || keyHandler == empty) {
                        keyHandler = new KeyEventHandler(onAction, this.timeoutMillis, this.valueState, 1);
                        composer.l0(keyHandler);
                    }
                    var onKey = (kotlin.jvm.functions.Function1) keyHandler;
                    composer.p(false);
                    var modifierG = I0.c_2.f(background, onKey);
                    var measurePolicy = A.u_2.d(q0.c_2.u, false);
                    int hashCode = Long.hashCode(composer.T);
                    var locals = composer.l();
                    var materialized = q0.a_2.d(composer, modifierG);
                    var factory = Q0.f_2.b;
                    composer.e0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.o0();
                    }
                    c0.r_2.F(Q0.f_2.e, composer, measurePolicy);
                    c0.r_2.F(Q0.f_2.d, composer, locals);
                    c0.r_2.w(composer, hashCode, Q0.f_2.f);
                    c0.r_2.B(composer, Q0.f_2.g);
                    c0.r_2.F(Q0.f_2.c, composer, materialized);
                    var shape = H.e_2.b(14);
                    long color = x0.y_2.d(4280361249L);
                    var border = u.y_2.a(1, x0.r_2.c(0.1F, x0.r_2.e));
                    var widthModifier = A.x0_2.p(modifier, Float.NaN, 240);
                    A.Z_2 intrinsicSize = A.Z_2.Min;
                    var surfaceModifier = A.x0_2.q(A.b_2.y(widthModifier));
                    var settings = this.settings;
                    var onSelect = this.onSelect;
                    String url = this.url;
                    boolean enabled = this.enabled;
                    var action = this.onAction;
                    Z.s2_2.a(surfaceModifier, shape, color, 0L, 0.0F, 0.0F, border,
                            k0.j_2.c(-512068557, new ActionButtonsContent(url, settings, onSelect, enabled, action, 1), composer), composer, 14156166, 56);
                    composer.p(true);
                }
                return unit;
            }
        }
    }
}
