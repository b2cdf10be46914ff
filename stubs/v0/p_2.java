// Stand-in for Compose's minified FocusProperties; hands on to androidx.compose.ui.focus.FocusProperties.
package v0;

import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusRequester;

public final class p_2 {
    public final FocusProperties real;

    public p_2(FocusProperties real) {
        this.real = real;
    }

    /** left = requester */
    public void a(FocusRequester requester) { real.setLeft(requester); }

    /** right = requester */
    public void i(FocusRequester requester) { real.setRight(requester); }

    /** up = requester */
    public void e(FocusRequester requester) { real.setUp(requester); }

    /** down = requester */
    public void d(FocusRequester requester) { real.setDown(requester); }

    /** enter = the requester a (FocusDirection) -> FocusRequester lambda gives */
    @SuppressWarnings("unchecked")
    public void c(kotlin.jvm.functions.Function1 enter) { real.setEnter(enter); }
}
