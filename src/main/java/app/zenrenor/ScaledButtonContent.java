/*
 * Composable lambda that draws ComposeComponents.ScaledButton from the label, icon, color, focus
 * requester, enabled and selected flags, and click callback captured at construction. Only the
 * composer argument is used; the second argument of invoke is not read.
 */
package app.zenrenor;

import app.layout.ComposeComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScaledButtonContent implements Function2<Object, Object, Object> {

    public final String label;
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final long color;
    public final androidx.compose.ui.focus.FocusRequester focusRequester;
    public final boolean enabled;
    public final boolean selected;
    public final Function0 onClick;
    public final int changedFlags;

    public ScaledButtonContent(String str, androidx.compose.ui.graphics.vector.ImageVector icon, long j, androidx.compose.ui.focus.FocusRequester focusRequester, boolean z, boolean z2, Function0 function0, int i) {
        this.label = str;
        this.icon = icon;
        this.color = j;
        this.focusRequester = focusRequester;
        this.enabled = z;
        this.selected = z2;
        this.onClick = function0;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        c0.q_2 composer = (c0.q_2) obj;
        // Bit 0 is ORed into changedFlags before c0.r_2.I, so a stored 0 enters as 1 and a stored
        // 6 enters as 7.
        int value = c0.r_2.I(this.changedFlags | 1);
        ComposeComponents.ScaledButton(this.label, this.icon, this.color, this.focusRequester, this.enabled, this.selected, this.onClick, composer, value);
        return Unit.INSTANCE;
    }
}
