// Stand-in for an R8 outline class (remember { FocusRequester() }); hands on to androidx.compose.ui.focus.
package j3;

import androidx.compose.ui.focus.FocusRequester;

public final class a_2 {
    public static FocusRequester q(c0.q_2 composer) {
        FocusRequester requester = new FocusRequester();
        composer.l0(requester);
        return requester;
    }
}
