// Stand-in for Compose's minified FocusRequesterModifierKt; hands on to androidx.compose.ui.focus.
package v0;

import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusEventModifierKt;
import androidx.compose.ui.focus.FocusPropertiesKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;

public final class d_2 {
    /** the requester as ComposeUiHelpers.FocusableTextField types it; never runs */
    public static Modifier k(Modifier modifier, w_2 requester) {
        // Ignores the requester and returns the modifier unchanged, whereas Compose's
        // focusRequester adds a node that links the requester.
        return modifier;
    }

    public static Modifier k(Modifier modifier, FocusRequester requester) {
        return FocusRequesterModifierKt.focusRequester(modifier, requester);
    }

    /** focusProperties(modifier, block) */
    public static Modifier i(Modifier modifier, Function1 block) {
        return FocusPropertiesKt.focusProperties(modifier, block);
    }

    /** onFocusEvent(modifier, block) */
    public static Modifier u(Modifier modifier, Function1 block) {
        return FocusEventModifierKt.onFocusEvent(modifier, block);
    }
}
