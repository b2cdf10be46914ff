package app.zenrenor;

/**
 * Content callback whose body depends on variant: 0 runs the first branch, any other value the
 * default branch. The two branches differ only in their group and lambda keys and in the 0 or 1
 * passed on to KeyEventHandler and ActionBarPanel.
 */
public final class ActionBarContent implements U5.n_2 {
    public final int variant;
    public final U5.a_2 onAction;
    public final U5.k_2 onSelect;
    public final long timeoutMillis;
    public final c0.W valueState;
    public final boolean enabled;
    public final String url;
    public final v0.w_2 settings;

    /**
     * Parameter order differs from field order and variant comes last, so check call sites
     * argument by argument when reordering.
     */
    public ActionBarContent(U5.a_2 onAction, long timeoutMillis, c0.W valueState, String url, v0.w_2 settings, U5.k_2 onSelect, boolean enabled, int variant) {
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
        F5.r_2 unit = F5.r_2.a;
        c0.e_2 empty = c0.l_2.a;
        x0.I_2 rectangleShape = x0.y_2.b;
        q0.m_2 modifier = q0.m_2.a;
        int intValue = ((Number) obj2).intValue();
        switch (this.variant) {
            case 0: {
                c0.q_2 composer = (c0.q_2) obj;
                // Only the low two bits of obj2 are tested. 6 gives 6 & 3 = 2, and if composer.E()
                // is also true only composer.V() runs. 7 gives 3, so the full body runs.
                if ((intValue & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    q0.p_2 background = u.y_2.f(A.x0_2.c, x0.r_2.c(0.3F, x0.r_2.b), rectangleShape);
                    // Each composer.a0(key) is followed by composer.p(false), and composer.e0() by
                    // the closing composer.p(true). Keep these pairs matched on every path when
                    // adding code.
                    composer.a0(-65310443);
                    U5.a_2 onAction = this.onAction;
                    boolean changed = composer.f(onAction);
                    Object keyHandler = composer.P();
                    // The handler is rebuilt only when onAction changed or the slot held the empty
                    // marker. Otherwise the stored one is reused, keeping the timeoutMillis and
                    // valueState it was first built with.
                    if (changed || keyHandler == empty) {
                        keyHandler = new KeyEventHandler(onAction, this.timeoutMillis, this.valueState, 0);
                        composer.l0(keyHandler);
                    }
                    U5.k_2 onKey = (U5.k_2) keyHandler;
                    composer.p(false);
                    q0.p_2 modifierG = I0.c_2.f(background, onKey);
                    O0.Q_2 measurePolicy = A.u_2.d(q0.c_2.u, false);
                    // Long.hashCode folds the 64-bit value into an int, e.g. 0x1_0000_0002 gives 1
                    // ^ 2 = 3. It is read before composer.e0().
                    int hashCode = Long.hashCode(composer.T);
                    c0.k0_2 locals = composer.l();
                    q0.p_2 materialized = q0.a_2.d(composer, modifierG);
                    Q0.z_2 factory = Q0.f_2.b;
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
                    H.d_2 shape = H.e_2.b(14);
                    long color = x0.y_2.d(4280361249L);
                    u.F_2 border = u.y_2.a(1, x0.r_2.c(0.1F, x0.r_2.e));
                    q0.p_2 widthModifier = A.x0_2.p(modifier, Float.NaN, 240);
                    A.Z_2 intrinsicSize = A.Z_2.Min;
                    q0.p_2 surfaceModifier = A.x0_2.q(A.b_2.y(widthModifier));
                    v0.w_2 settings = this.settings;
                    U5.k_2 onSelect = this.onSelect;
                    String url = this.url;
                    boolean enabled = this.enabled;
                    U5.a_2 action = this.onAction;
                    Z.s2_2.a(surfaceModifier, shape, color, 0L, 0.0F, 0.0F, border,
                            k0.j_2.c(-484133459, new ActionBarPanel(url, settings, onSelect, enabled, action, 0), composer), composer, 14156166, 56);
                    composer.p(true);
                }
                return unit;
            }
            default: {
                c0.q_2 composer = (c0.q_2) obj;
                if ((intValue & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    q0.p_2 background = u.y_2.f(A.x0_2.c, x0.r_2.c(0.3F, x0.r_2.b), rectangleShape);
                    composer.a0(-1272248899);
                    U5.a_2 onAction = this.onAction;
                    boolean changed = composer.f(onAction);
                    Object keyHandler = composer.P();
                    if (changed || keyHandler == empty) {
                        keyHandler = new KeyEventHandler(onAction, this.timeoutMillis, this.valueState, 1);
                        composer.l0(keyHandler);
                    }
                    U5.k_2 onKey = (U5.k_2) keyHandler;
                    composer.p(false);
                    q0.p_2 modifierG = I0.c_2.f(background, onKey);
                    O0.Q_2 measurePolicy = A.u_2.d(q0.c_2.u, false);
                    int hashCode = Long.hashCode(composer.T);
                    c0.k0_2 locals = composer.l();
                    q0.p_2 materialized = q0.a_2.d(composer, modifierG);
                    Q0.z_2 factory = Q0.f_2.b;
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
                    H.d_2 shape = H.e_2.b(14);
                    long color = x0.y_2.d(4280361249L);
                    u.F_2 border = u.y_2.a(1, x0.r_2.c(0.1F, x0.r_2.e));
                    q0.p_2 widthModifier = A.x0_2.p(modifier, Float.NaN, 240);
                    A.Z_2 intrinsicSize = A.Z_2.Min;
                    q0.p_2 surfaceModifier = A.x0_2.q(A.b_2.y(widthModifier));
                    v0.w_2 settings = this.settings;
                    U5.k_2 onSelect = this.onSelect;
                    String url = this.url;
                    boolean enabled = this.enabled;
                    U5.a_2 action = this.onAction;
                    Z.s2_2.a(surfaceModifier, shape, color, 0L, 0.0F, 0.0F, border,
                            k0.j_2.c(-512068557, new ActionBarPanel(url, settings, onSelect, enabled, action, 1), composer), composer, 14156166, 56);
                    composer.p(true);
                }
                return unit;
            }
        }
    }
}
