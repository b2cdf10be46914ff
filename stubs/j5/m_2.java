// Stand-in for an R8 outline class (remember { MutableInteractionSource() }; Updater.init then Updater.reconcile of a
// layout node); hands on to androidx.compose.foundation.interaction and c0.r_2.
package j5;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class m_2 {
    /** an outlined IllegalStateException (ComposeUiHelpers); never runs */
    public static IllegalStateException h(String message) {
        return new IllegalStateException(message);
    }

    /** the list's element at size - index (ComposeUiHelpers.loadVectorResource); never runs */
    public static Object j(int index, java.util.List<?> list) {
        return list.get(list.size() - index);
    }

    /** an outlined protobuf-lite failure (com/google/protobuf/v0_2); never runs */
    public static RuntimeException i(Object message) {
        return new UnsupportedOperationException();
    }

    public static void s(int hash, c0.q_2 composer, Function2 setHash, c0.q_2 same, Function1 block) {
        c0.r_2.w(composer, hash, setHash);
        c0.r_2.B(same, block);
    }

    public static MutableInteractionSource r(c0.q_2 composer) {
        MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
        composer.l0(source);
        return source;
    }

    /** an outlined string concatenation: prefix + n */
    public static String k(int n, String prefix) {
        return prefix + n;
    }
}
