/*
 * Two composable bodies share this class, and the constructor used decides which one runs. Kind 0
 * creates a layout node with the MeasurePolicy from A.u_2.d, whose modifier combines fillSize with
 * a remembered StateCallbackLambda over state. Inside that node it passes a fixed image resource
 * to J3.r_2.c only while target is true and handler's boolean is false. Kind 1 creates a layout
 * node from A.C_2.a and reads a SplashUiState from state. It passes a message to A2_2.b, an
 * optional panel to s2_2.a, an optional UPDATE NOW button and an EXIT button. The focus target
 * goes to UPDATE NOW when one is shown, and to EXIT otherwise.
 */
package app.live;

import Z.A2_2;
import Z.s2_2;

import android.content.Context;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.UriHandler;
import app.layout.ChoiceButtonKt;
import coil.ImageLoader;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.actions.ContextActionLambda;
import app.dispatch.TaskInvoker;
import ui.splash.SplashUiState;
import app.layout.ComposeComponents;
import app.update.UpdateContentLambda;

public final class UpdateRequiredScreen implements Function2 {
    public final int kind;

    /**
     * Kind 0 hands it to the remembered StateCallbackLambda. Kind 1 reads it as a SplashUiState
     * and also passes it to the TaskInvoker and the UpdateContentLambda.
     */
    public final MutableState state;
    // Image loader for kind 0, context for kind 1
    public final Object provider;
    // Visibility state for kind 0, focus requester for kind 1
    public final Object target;
    /**
     * In kind 0 this is a MutableState whose boolean, read through
     * ComposeComponents.getBooleanState, hides the image when true. In kind 1 it is a UriHandler
     * whose only use is as an argument to composer2.h when deciding whether to rebuild the UPDATE
     * NOW callback.
     */
    public final Object handler;

    /**
     * The argument types alone select this constructor over the kind 0 one, and with it the branch
     * that invoke takes.
     */
    public UpdateRequiredScreen(FocusRequester target, MutableState state, UriHandler handler, Context provider) {
        kind = 1;
        this.target = target;
        this.state = state;
        this.handler = handler;
        this.provider = provider;
    }

    public UpdateRequiredScreen(MutableState state, ImageLoader provider, MutableState target, MutableState handler) {
        kind = 0;
        this.state = state;
        this.provider = provider;
        this.target = target;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                c0.q_2 composer = (c0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    Modifier companion = q0.m_2.a;
                    Modifier fillSize = A.x0_2.c;
                    composer.a0(-2065584385);
                    // A StateCallbackLambda of kind 4 is built and given to composer.l0 only when
                    // composer.P() returns c0.l_2.a. Any other returned value is cast and reused
                    // as the Function1.
                    Object rememberedValue = composer.P();
                    if (rememberedValue == c0.l_2.a) {
                        rememberedValue = new StateCallbackLambda(this.state, 4);
                        composer.l0(rememberedValue);
                    }
                    Function1 function1 = (Function1) rememberedValue;
                    composer.p(false);
                    Modifier boxModifier = O0.y_2.n(fillSize, function1);
                    MeasurePolicy measurePolicy = A.u_2.d(q0.c_2.f, false);
                    // The hash, local map and materialized modifier are read before composer.e0.
                    // After it, composer.S decides between composer.k(nodeFactory) and
                    // composer.o0(), and only then do the five c0.r_2 setters apply the policy,
                    // map, hash, the Q0.f_2.g entry and the modifier.
                    int hashCode = Long.hashCode(composer.T);
                    CompositionLocalMap localMap = composer.l();
                    Modifier materialized = q0.a_2.d(composer, boxModifier);
                    Q0.g_2.g.getClass();
                    Function0 nodeFactory = Q0.f_2.b;
                    composer.e0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    c0.r_2.F(Q0.f_2.e, composer, measurePolicy);
                    c0.r_2.F(Q0.f_2.d, composer, localMap);
                    c0.r_2.w(composer, hashCode, Q0.f_2.f);
                    c0.r_2.B(composer, Q0.f_2.g);
                    c0.r_2.F(Q0.f_2.c, composer, materialized);
                    A.y_2 boxScope = A.y_2.b;
                    composer.a0(-1294091366);
                    // Both conditions must hold. For example, target true with handler's boolean
                    // also true passes no image, although the node and the a0/p(false) pair around
                    // this check still run.
                    if (((Boolean) ((MutableState) this.target).getValue()).booleanValue() && !ComposeComponents.getBooleanState((MutableState) this.handler)) {
                        Integer valueOf = Integer.valueOf(2131230944);
                        // The image modifier applies boxScope.e with q0.c_2.u, then A.x0_2.l with
                        // 50.
                        Modifier imageModifier = A.x0_2.l(boxScope.e(companion, q0.c_2.u), 50);
                        J3.r_2.c(valueOf, null, (ImageLoader) this.provider, imageModifier, null, null, null, null, 0.0f, null, 0, false, null, composer, 48, 0, 8176);
                    }
                    composer.p(false);
                    // p(false) follows the a0 just before the image check; p(true) follows the
                    // node opened by composer.e0.
                    composer.p(true);
                }
                return F5.r_2.a;
            default:
                c0.q_2 composer2 = (c0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.E()) {
                    composer2.V();
                } else {
                    Modifier companion2 = q0.m_2.a;
                    // The node, the message text and the code panel all use A.x0_2.d with 1.0f.
                    Modifier columnModifier = A.x0_2.d(companion2, 1.0f);
                    Alignment.Horizontal alignment = q0.c_2.C;
                    MeasurePolicy columnPolicy = A.C_2.a(A.m_2.c, alignment, composer2, 48);
                    int hashCode2 = Long.hashCode(composer2.T);
                    CompositionLocalMap localMap2 = composer2.l();
                    Modifier materialized2 = q0.a_2.d(composer2, columnModifier);
                    Q0.g_2.g.getClass();
                    Function0 nodeFactory2 = Q0.f_2.b;
                    composer2.e0();
                    if (composer2.S) {
                        composer2.k(nodeFactory2);
                    } else {
                        composer2.o0();
                    }
                    c0.r_2.F(Q0.f_2.e, composer2, columnPolicy);
                    c0.r_2.F(Q0.f_2.d, composer2, localMap2);
                    c0.r_2.w(composer2, hashCode2, Q0.f_2.f);
                    c0.r_2.B(composer2, Q0.f_2.g);
                    c0.r_2.F(Q0.f_2.c, composer2, materialized2);
                    MutableState uiState = this.state;
                    SplashUiState splashState = (SplashUiState) uiState.getValue();
                    // In maintenance the prompt shows the maintenance message (no URL, no code).
                    String str = splashState.getMaintenance() ? splashState.getMessage() : splashState.updateMessage;
                    // Outside maintenance, a message for which l7.k_2.m0 returns true is replaced
                    // by the fixed update text. In maintenance, the message is passed as is.
                    if (!splashState.getMaintenance() && l7.k_2.m0(str)) {
                        str = "A new version is available. Please update to continue.";
                    }
                    A2_2.b(str, A.x0_2.d(companion2, 1.0f), x0.r_2.c(0.9f, x0.r_2.e), T4.d_2.O(16), null, null, null, 0L, null, new m1.k_2(5), 0L, 0, false, 0, 0, null, null, composer2, 3504, 0, 130544);
                    composer2.a0(875367311);
                    // Reads state again instead of reusing splashState. The panel is added only
                    // when l7.k_2.m0 returns false for updateDownloaderCode, and it comes after a
                    // spacer built from A.x0_2.f with 20.
                    if (!l7.k_2.m0(((SplashUiState) uiState.getValue()).updateDownloaderCode)) {
                        A.b_2.e(composer2, A.x0_2.f(companion2, 20));
                        long surfaceColor = x0.r_2.c(0.05f, x0.r_2.e);
                        RoundedCornerShape shape = H.e_2.b(12);
                        BorderStroke borderStroke = u.y_2.a(1, x0.r_2.c(0.1f, x0.r_2.e));
                        // The panel's content is an UpdateContentLambda of kind 11 over the same
                        // state, wrapped by k0.j_2.c with a fixed key.
                        s2_2.a(A.x0_2.d(companion2, 1.0f), shape, surfaceColor, 0L, 0.0f, 0.0f, borderStroke, k0.j_2.c(-652547750, new UpdateContentLambda(uiState, 11), composer2), composer2, 14156166, 56);
                    }
                    composer2.p(false);
                    A.b_2.e(composer2, A.x0_2.f(companion2, 30));
                    composer2.a0(875397361);
                    // urlBlank decides whether UPDATE NOW is added, which button receives the
                    // focus modifier, and EXIT's last argument: 0 when true, 2 when false.
                    boolean urlBlank = l7.k_2.m0(((SplashUiState) uiState.getValue()).updateUrl);
                    Object emptyValue = c0.l_2.a;
                    Context context = (Context) this.provider;
                    if (!urlBlank) {
                        // With a URL, UPDATE NOW carries the focus target.
                        Modifier buttonModifier = v0.d_2.k(companion2, (FocusRequester) this.target);
                        composer2.a0(875406876);
                        boolean stateChanged = composer2.f(uiState);
                        UriHandler uriHandler = (UriHandler) this.handler;
                        // The single | operator, unlike ||, makes all three composer calls run on
                        // every pass. The callback is rebuilt if any of them returns true, or if
                        // composer2.P() returns c0.l_2.a.
                        boolean f = stateChanged | composer2.h(uriHandler) | composer2.h(context);
                        Object rememberedValue2 = composer2.P();
                        if (f || rememberedValue2 == emptyValue) {
                            // The TaskInvoker of kind 9 gets a new platform.LinkOpener over the
                            // context, the context itself and the state. The UriHandler is not
                            // passed to it.
                            rememberedValue2 = new TaskInvoker(new platform.LinkOpener(context), context, uiState, 9);
                            composer2.l0(rememberedValue2);
                        }
                        Function0 function0 = (Function0) rememberedValue2;
                        composer2.p(false);
                        // The third argument is true for UPDATE NOW and false for EXIT. A spacer
                        // built from A.x0_2.f with 15 follows the button.
                        ChoiceButtonKt.ChoiceButton("UPDATE NOW", buttonModifier, true, function0, composer2, 390, 0);
                        A.b_2.e(composer2, A.x0_2.f(companion2, 15));
                    }
                    composer2.p(false);
                    composer2.a0(875432148);
                    boolean h = composer2.h(context);
                    Object rememberedValue3 = composer2.P();
                    // EXIT's ContextActionLambda of kind 6 is rebuilt only when
                    // composer2.h(context) is true or composer2.P() returns c0.l_2.a.
                    if (h || rememberedValue3 == emptyValue) {
                        rememberedValue3 = new ContextActionLambda(context, 6);
                        composer2.l0(rememberedValue3);
                    }
                    Function0 function02 = (Function0) rememberedValue3;
                    composer2.p(false);
                    // Without UPDATE NOW, EXIT carries the focus target that the splash focuses.
                    ChoiceButtonKt.ChoiceButton("EXIT", urlBlank ? v0.d_2.k(companion2, (FocusRequester) this.target) : null, false, function02, composer2, 390, urlBlank ? 0 : 2);
                    // p(true) follows the node opened by composer2.e0; each earlier p(false)
                    // follows an a0.
                    composer2.p(true);
                }
                return F5.r_2.a;
        }
    }
}
