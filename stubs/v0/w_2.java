// Stand-in for Compose's minified FocusRequester statics; hands on to androidx.compose.ui.focus.FocusRequester.
package v0;

import androidx.compose.ui.focus.FocusRequester;

public final class w_2 {
    /** FocusRequester.Default */
    public static final FocusRequester b = FocusRequester.Companion.getDefault();
    /** FocusRequester.Cancel */
    public static final FocusRequester c = FocusRequester.Companion.getCancel();

    /** requestFocus(), in the static form R8 left */
    public static void a(FocusRequester requester) {
        requester.requestFocus();
    }
}
