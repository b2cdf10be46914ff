// Stand-in for Compose's minified LayoutCoordinatesKt + OnGloballyPositionedModifierKt; hands on to androidx.compose.ui.layout.
package O0;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import kotlin.jvm.functions.Function1;

public final class y_2 {
    /** boundsInWindow; the newer clip argument is dropped */
    public static Rect f(LayoutCoordinates coordinates, boolean clipBounds) {
        return LayoutCoordinatesKt.boundsInWindow(coordinates);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Modifier n(Modifier modifier, Function1 onPositioned) {
        return OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, onPositioned);
    }
}
