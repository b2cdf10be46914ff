// Stand-in for Compose's minified ComposeUiNode.Companion; hands on to androidx.compose.ui.node.ComposeUiNode.
package Q0;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("rawtypes")
public final class f_2 {
    public static final Function0 b = ComposeUiNode.Companion.getConstructor();
    public static final Function2 c = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 d = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 e = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 f = ComposeUiNode.Companion.getSetCompositeKeyHash();
    /** ui 1.10's ApplyOnDeactivatedNodeAssertion; ui 1.7.6 has none, so nothing is applied */
    public static final Function1 g = node -> kotlin.Unit.INSTANCE;

    /** the node constructor, as the getter R8 left */
    public static Function0 b() {
        return b;
    }

    /** the ApplyOnDeactivatedNodeAssertion slot (field g), as the getter R8 left */
    public static Function1 a() {
        return g;
    }

    /** the SetCompositeKeyHash slot, as the getter R8 left */
    public static Function2 c() {
        return f;
    }

    /** the SetModifier slot, as the getter R8 left */
    public static Function2 e() {
        return c;
    }
}
