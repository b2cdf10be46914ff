// Stand-in for Compose's minified OnGloballyPositionedModifierKt; hands on to androidx.compose.ui.layout.
package O0;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import kotlin.jvm.functions.Function1;

public final class y_2 {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Modifier n(Modifier modifier, Function1 onPositioned) {
        return OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, onPositioned);
    }
}
