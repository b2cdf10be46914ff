/*
 * Two-argument callback whose constructor decides which of two layers it emits. The onDone-first
 * constructor sets variant 1: the default branch builds a modifier with a KeyMatchAction tied to
 * onDone, runs the layout setup with it, and passes a fresh variant-0 instance built from the same
 * fields as content of a Z.s2_2.a call. Variant 0 sets up two nested layouts, columnPolicy then
 * rowPolicy, with a cached vector icon and text. Then come TS and HLS options whose selected flags
 * come from format and whose handlers wrap onFormatChange, and finally a Z.C1_2.j call that runs
 * onDone.
 */
package app.zenrenor;

import java.util.ArrayList;
import app.ui.categories.KeyMatchAction;
import app.layout.ComponentFactory;

public final class StreamFormatContent implements kotlin.jvm.functions.Function2 {
    /**
     * Set only by the constructors: 1 from the onDone-first form and 0 from the format-first form.
     * 0 runs the first branch of invoke and 1 the default branch.
     */
    public final int variant;
    public final kotlin.jvm.functions.Function0 onDone;
    public final String format;
    /**
     * tsFocusRequester and hlsFocusRequester are attached to the TS and HLS option modifiers
     * through v0.d_2.k in variant 0; variant 1 only passes them on.
     */
    public final androidx.compose.ui.focus.FocusRequester tsFocusRequester;
    public final kotlin.jvm.functions.Function1 onFormatChange;
    public final androidx.compose.ui.focus.FocusRequester hlsFocusRequester;

    /**
     * Builds the outer layer. Because onDone comes first here and last in the variant-0
     * constructor, the parameter type order alone picks which constructor runs.
     */
    public StreamFormatContent(kotlin.jvm.functions.Function0 onDone, String format, androidx.compose.ui.focus.FocusRequester tsFocusRequester, kotlin.jvm.functions.Function1 onFormatChange, androidx.compose.ui.focus.FocusRequester hlsFocusRequester) {
        this.variant = 1;
        this.onDone = onDone;
        this.format = format;
        this.tsFocusRequester = tsFocusRequester;
        this.onFormatChange = onFormatChange;
        this.hlsFocusRequester = hlsFocusRequester;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = F5.r_2.a;
        Object empty = c0.l_2.a;
        androidx.compose.ui.Modifier modifier = q0.m_2.a;
        // The second argument must be a Number. When its low two bits equal 2 and E() is true,
        // each branch only calls V(): 10 gives 10 & 3 = 2 and can skip, while 9 gives 1 and always
        // builds.
        int intValue = ((Number) obj2).intValue();
        switch (this.variant) {
            case 0: {
                c0.q_2 composer = (c0.q_2) obj;
                if ((intValue & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    // spacing 35 is used twice, in A.b_2.q for the first layout's modifier and as
                    // the last A.x0_2.f gap before the button, so changing it alters both.
                    float spacing = 35;
                    androidx.compose.ui.Modifier padded = A.b_2.q(modifier, spacing);
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = A.C_2.a(A.m_2.c, q0.c_2.C, composer, 0);
                    int hashCode = Long.hashCode(composer.T);
                    androidx.compose.runtime.CompositionLocalMap locals = composer.l();
                    androidx.compose.ui.Modifier materialized = q0.a_2.d(composer, padded);
                    kotlin.jvm.functions.Function0 factory = Q0.f_2.b;
                    composer.e0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.o0();
                    }
                    // The four Q0.f_2 values are held in locals because the row setup below passes
                    // the same ones again.
                    kotlin.jvm.functions.Function2 setMeasurePolicy = Q0.f_2.e;
                    c0.r_2.F(setMeasurePolicy, composer, columnPolicy);
                    kotlin.jvm.functions.Function2 setLocals = Q0.f_2.d;
                    c0.r_2.F(setLocals, composer, locals);
                    Integer hashKey = hashCode;
                    kotlin.jvm.functions.Function2 setHash = Q0.f_2.f;
                    c0.r_2.w(composer, hashKey, setHash);
                    kotlin.jvm.functions.Function1 applyHash = Q0.f_2.g;
                    c0.r_2.B(composer, applyHash);
                    kotlin.jvm.functions.Function2 setModifier = Q0.f_2.c;
                    c0.r_2.F(setModifier, composer, materialized);
                    androidx.compose.ui.Alignment.Vertical alignment = q0.c_2.A;
                    // rowPolicy uses A.m_2.a and alignment with flag 48, and the row's modifier is
                    // materialized from the plain modifier rather than from padded.
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = A.s0_2.a(A.m_2.a, alignment, composer, 48);
                    int rowHashCode = Long.hashCode(composer.T);
                    androidx.compose.runtime.CompositionLocalMap rowLocals = composer.l();
                    androidx.compose.ui.Modifier rowModifier = q0.a_2.d(composer, modifier);
                    composer.e0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.o0();
                    }
                    c0.r_2.F(setMeasurePolicy, composer, rowPolicy);
                    c0.r_2.F(setLocals, composer, rowLocals);
                    // This single call receives the same setHash and applyHash that the first
                    // layout passed separately to c0.r_2.w and c0.r_2.B.
                    j3.a_2.s(rowHashCode, composer, setHash, composer, applyHash);
                    c0.r_2.F(setModifier, composer, rowModifier);
                    // The Filled.Stream vector is built once and cached
                    androidx.compose.ui.graphics.vector.ImageVector icon = ComponentFactory.streamIcon;
                    // A run that finds the static streamIcon null builds the vector and stores it
                    // there. Later runs of any instance that find it set reuse the stored object
                    // instead of rebuilding it.
                    if (icon == null) {
                        // Five subpaths are added to builder in order: four as lists of one D0.o,
                        // one D0.w_2 and two D0.s_2 entries, and one from the D0.g_2 builder. Each
                        // gets its own fill from the same fillColor, and builder.b() yields the
                        // vector.
                        D0.e_2 builder = new D0.e_2("Filled.Stream", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = D0.I_2.a;
                        long fillColor = x0.r_2.b;
                        x0.O_2 fill = new x0.O_2(fillColor);
                        ArrayList path = new ArrayList<>(32);
                        path.add(new D0.o(20.0F, 12.0F));
                        path.add(new D0.w_2(-2.0F, 0.0F));
                        path.add(new D0.s_2(2.0F, 2.0F, 0.0F, true, true, 4.0F, 0.0F));
                        path.add(new D0.s_2(2.0F, 2.0F, 0.0F, true, true, -4.0F, 0.0F));
                        D0.e_2.a(builder, path, fill);
                        x0.O_2 fill1 = new x0.O_2(fillColor);
                        ArrayList path1 = new ArrayList<>(32);
                        path1.add(new D0.o(4.0F, 12.0F));
                        path1.add(new D0.w_2(-2.0F, 0.0F));
                        path1.add(new D0.s_2(2.0F, 2.0F, 0.0F, true, true, 4.0F, 0.0F));
                        path1.add(new D0.s_2(2.0F, 2.0F, 0.0F, true, true, -4.0F, 0.0F));
                        D0.e_2.a(builder, path1, fill1);
                        x0.O_2 fill2 = new x0.O_2(fillColor);
                        ArrayList path2 = new ArrayList<>(32);
                        path2.add(new D0.o(12.0F, 20.0F));
                        path2.add(new D0.w_2(-2.0F, 0.0F));
                        path2.add(new D0.s_2(2.0F, 2.0F, 0.0F, true, true, 4.0F, 0.0F));
                        path2.add(new D0.s_2(2.0F, 2.0F, 0.0F, true, true, -4.0F, 0.0F));
                        D0.e_2.a(builder, path2, fill2);
                        x0.O_2 fill3 = new x0.O_2(fillColor);
                        // pathBuilder collects four segments, each opened by q and ended by i, and
                        // its list b becomes the fourth subpath added to builder.
                        D0.g_2 pathBuilder = new D0.g_2(0, (byte) 0);
                        pathBuilder.q(10.05F, 8.59F);
                        pathBuilder.o(6.03F, 4.55F);
                        pathBuilder.n(-0.01F);
                        pathBuilder.p(-0.31F, -0.32F);
                        pathBuilder.p(-1.42F, 1.41F);
                        pathBuilder.p(4.02F, 4.05F);
                        pathBuilder.p(0.01F, -0.01F);
                        pathBuilder.p(0.31F, 0.32F);
                        pathBuilder.i();
                        pathBuilder.q(13.943F, 8.617F);
                        pathBuilder.p(4.405F, -4.392F);
                        pathBuilder.o(19.76F, 5.64F);
                        pathBuilder.p(-4.405F, 4.393F);
                        pathBuilder.i();
                        pathBuilder.q(10.01F, 15.36F);
                        pathBuilder.p(-1.42F, -1.41F);
                        pathBuilder.p(-4.03F, 4.01F);
                        pathBuilder.p(-0.32F, 0.33F);
                        pathBuilder.p(1.41F, 1.41F);
                        pathBuilder.p(4.03F, -4.02F);
                        pathBuilder.i();
                        pathBuilder.q(19.76F, 18.3F);
                        pathBuilder.p(-3.99F, -4.01F);
                        pathBuilder.p(-0.36F, -0.35F);
                        pathBuilder.o(14.0F, 15.35F);
                        pathBuilder.p(3.99F, 4.01F);
                        pathBuilder.p(0.35F, 0.35F);
                        pathBuilder.i();
                        D0.e_2.a(builder, pathBuilder.b, fill3);
                        x0.O_2 fill4 = new x0.O_2(fillColor);
                        ArrayList path3 = new ArrayList<>(32);
                        path3.add(new D0.o(12.0F, 4.0F));
                        path3.add(new D0.w_2(-2.0F, 0.0F));
                        path3.add(new D0.s_2(2.0F, 2.0F, 0.0F, true, true, 4.0F, 0.0F));
                        path3.add(new D0.s_2(2.0F, 2.0F, 0.0F, true, true, -4.0F, 0.0F));
                        D0.e_2.a(builder, path3, fill4);
                        icon = builder.b();
                        ComponentFactory.streamIcon = icon;
                    }
                    long iconTint = x0.y_2.d(4293467747L);
                    Z.o0_2.b(icon, null, A.x0_2.l(modifier, 36), iconTint, composer, 3504, 0);
                    A.b_2.e(composer, A.x0_2.o(modifier, 18));
                    Z.A2_2.b(V.e_2.b0(2131820964, composer), null, x0.r_2.e, T4.d_2.O(26), null, f1.k_2.x, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
                    // The icon, its 18 gap and the text sit between the second e0 and this
                    // p(true). The gaps, options and button after it run before the final p(true).
                    composer.p(true);
                    A.b_2.e(composer, A.x0_2.f(modifier, 30));
                    String format = this.format;
                    // tsSelected and hlsSelected are computed independently from format with
                    // l7.r_2.P, so neither flag depends on the other.
                    boolean tsSelected = l7.r_2.P(format, "ts", true);
                    androidx.compose.ui.Modifier tsModifier = v0.d_2.k(modifier, this.tsFocusRequester);
                    composer.a0(-1516935953);
                    kotlin.jvm.functions.Function1 onFormatChange = this.onFormatChange;
                    // Each option's handler is rebuilt only when f reports onFormatChange changed
                    // or P returns the empty sentinel. The TS and HLS handlers sit in separate a0
                    // groups with distinct keys and differ only in the first SettingsOptionLambda
                    // argument, 10 versus 11.
                    boolean changed = composer.f(onFormatChange);
                    Object tsAction = composer.P();
                    if (changed || tsAction == empty) {
                        tsAction = new SettingsOptionLambda(10, onFormatChange);
                        composer.l0(tsAction);
                    }
                    kotlin.jvm.functions.Function0 onTsSelected = (kotlin.jvm.functions.Function0) tsAction;
                    composer.p(false);
                    ComponentFactory.formatOption("TS", "Transport Stream (.ts)", tsSelected, tsModifier, onTsSelected, composer, 54);
                    A.b_2.e(composer, A.x0_2.f(modifier, 14));
                    boolean hlsSelected = l7.r_2.P(format, "hls", true);
                    androidx.compose.ui.Modifier hlsModifier = v0.d_2.k(modifier, this.hlsFocusRequester);
                    composer.a0(-1516926768);
                    boolean changedHls = composer.f(onFormatChange);
                    Object hlsAction = composer.P();
                    if (changedHls || hlsAction == empty) {
                        hlsAction = new SettingsOptionLambda(11, onFormatChange);
                        composer.l0(hlsAction);
                    }
                    kotlin.jvm.functions.Function0 onHlsSelected = (kotlin.jvm.functions.Function0) hlsAction;
                    composer.p(false);
                    ComponentFactory.formatOption("HLS", "HTTP Live Streaming (.m3u8)", hlsSelected, hlsModifier, onHlsSelected, composer, 54);
                    A.b_2.e(composer, A.x0_2.f(modifier, spacing));
                    androidx.compose.ui.Alignment.Horizontal centerAlignment = q0.c_2.E;
                    A.O_2 alignModifier = new A.O_2(centerAlignment);
                    k0.e_2 buttonContent = FormatComposables.lambda2;
                    // The button call gets onDone directly, with no cached wrapper, and
                    // FormatComposables.lambda2 as its content lambda.
                    Z.C1_2.j(this.onDone, alignModifier, false, null, null, null, null, null, null, buttonContent, composer, 805306368, 508);
                    composer.p(true);
                }
                return unit;
            }
            // Outer layer for variant 1. KeyMatchAction(7, onDone) is cached the same way as the
            // option handlers, so onDone is reached from the key handler as well as from the inner
            // button.
            default: {
                c0.q_2 composer = (c0.q_2) obj;
                if ((intValue & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    androidx.compose.ui.Modifier background = u.y_2.f(A.x0_2.c, x0.r_2.c(0.8F, x0.r_2.b), x0.y_2.b);
                    composer.a0(1418775319);
                    kotlin.jvm.functions.Function0 onDone = this.onDone;
                    boolean changed = composer.f(onDone);
                    Object keyHandler = composer.P();
                    if (changed || keyHandler == empty) {
                        keyHandler = new KeyMatchAction(7, onDone);
                        composer.l0(keyHandler);
                    }
                    kotlin.jvm.functions.Function1 onKey = (kotlin.jvm.functions.Function1) keyHandler;
                    composer.p(false);
                    androidx.compose.ui.Modifier keyModifier = I0.c_2.f(background, onKey);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = A.u_2.d(q0.c_2.u, false);
                    int hashCode = Long.hashCode(composer.T);
                    androidx.compose.runtime.CompositionLocalMap locals = composer.l();
                    androidx.compose.ui.Modifier materialized = q0.a_2.d(composer, keyModifier);
                    kotlin.jvm.functions.Function0 factory = Q0.f_2.b;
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
                    // Width 450, shape 28, the fixed color and the border are the same for every
                    // instance; only the content lambda depends on the fields.
                    androidx.compose.ui.Modifier modifierO = A.x0_2.q(A.x0_2.o(modifier, 450));
                    androidx.compose.ui.graphics.Shape shape = H.e_2.b(28);
                    long dD = x0.y_2.d(4279374354L);
                    androidx.compose.foundation.BorderStroke borderStrokeA = u.y_2.a(1, x0.r_2.c(0.1F, x0.r_2.e));
                    androidx.compose.ui.focus.FocusRequester tsFocusRequester = this.tsFocusRequester;
                    kotlin.jvm.functions.Function1 onFormatChange = this.onFormatChange;
                    // Each run of this branch constructs a new variant-0 StreamFormatContent from
                    // every field except variant. The inner instance therefore sees exactly the
                    // outer one's format, focus requesters and callbacks.
                    Z.s2_2.a(modifierO, shape, dD, 0L, 0.0F, 0.0F, borderStrokeA,
                            k0.j_2.c(1280698610, new StreamFormatContent(this.format, tsFocusRequester, onFormatChange, hlsFocusRequester, this.onDone), composer), composer, 14156166, 56);
                    composer.p(true);
                }
                return unit;
            }
        }
    }

    /**
     * Inner-layer constructor used by the default branch of invoke; it sets variant 0.
     */
    public StreamFormatContent(String format, androidx.compose.ui.focus.FocusRequester tsFocusRequester, kotlin.jvm.functions.Function1 onFormatChange, androidx.compose.ui.focus.FocusRequester hlsFocusRequester, kotlin.jvm.functions.Function0 onDone) {
        this.variant = 0;
        this.format = format;
        this.tsFocusRequester = tsFocusRequester;
        this.onFormatChange = onFormatChange;
        this.hlsFocusRequester = hlsFocusRequester;
        this.onDone = onDone;
    }
}
