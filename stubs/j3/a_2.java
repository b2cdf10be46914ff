// Stand-in for an R8 outline class (remember { FocusRequester() }); hands on to androidx.compose.ui.focus.
package j3;

import android.view.KeyEvent;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.focus.FocusRequester;

public final class a_2 {
    /** an outlined null check in protobuf-lite (com/google/protobuf/v0_2); never runs */
    public static void u(Object value) {
    }

    public static FocusRequester q(c0.q_2 composer) {
        FocusRequester requester = new FocusRequester();
        composer.l0(requester);
        return requester;
    }

    /** Updater.set of the measure policy and the composition locals; hands the key hash on */
    public static int g(c0.q_2 composer, MeasurePolicy policy, c0.q_2 same, CompositionLocalMap locals, int hash) {
        c0.r_2.F(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
        c0.r_2.F(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
        return hash;
    }

    public static int e(c0.q_2 composer, MeasurePolicy policy, c0.q_2 same, CompositionLocalMap locals, int hash) {
        return g(composer, policy, same, locals, hash);
    }

    public static int f(c0.q_2 composer, MeasurePolicy policy, c0.q_2 same, CompositionLocalMap locals, int hash) {
        return g(composer, policy, same, locals, hash);
    }

    /** Updater.set of the compound key hash (when inserting or changed) and of the modifier */
    @SuppressWarnings("unchecked")
    public static void t(c0.q_2 composer, int hash, c0.q_2 same, c0.q_2 again, Modifier modifier) {
        if (composer.real.getInserting() || !java.util.Objects.equals(composer.real.rememberedValue(), hash)) {
            composer.real.updateRememberedValue(hash);
            composer.real.apply(hash, (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash());
        }
        c0.r_2.F(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
    }

    /** a key-down event (the parameter check R8 outlined, then type == KeyDown) */
    public static boolean v(KeyEvent event, String name, KeyEvent same, int type) {
        return event.getAction() == KeyEvent.ACTION_DOWN;
    }

    /** ends the open replace group, starts the next one and returns its remembered value */
    public static Object h(int key, c0.q_2 composer, boolean node) {
        composer.p(node);
        composer.a0(key);
        return composer.P();
    }

    /** ends the open replace group, starts the next one and reads the state */
    public static Object i(c0.q_2 composer, boolean node, int key, androidx.compose.runtime.State state) {
        composer.p(node);
        composer.a0(key);
        return state.getValue();
    }

    /** Updater.set of the compound key hash, then the node's init block */
    public static void s(int hash, c0.q_2 composer, kotlin.jvm.functions.Function2 setHash, c0.q_2 same, kotlin.jvm.functions.Function1 block) {
        j5.m_2.s(hash, composer, setHash, same, block);
    }

    /** Spacer(Modifier.height(height)), then the base modifier filling the given width fraction (an R8 outline) */
    public static Modifier p(Modifier spacerBase, float height, c0.q_2 composer, Modifier base, float fraction) {
        A.b_2.e(composer, A.x0_2.f(spacerBase, height));
        return A.x0_2.d(base, fraction);
    }

    /** a new PathBuilder moved to (x, y) */
    public static D0.g_2 c(float x, float y) {
        return new D0.g_2(0, (byte) 0).q(x, y);
    }
}
