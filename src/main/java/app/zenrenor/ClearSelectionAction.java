/*
 * Callback that sets a Compose state holding a selection to null, then passes the focus requester
 * to v0.w_2.a and returns F5.r_2.a. The variant number picks a switch branch, but every branch
 * runs the same two steps in the same order, including the default for any value other than 0 to
 * 3.
 */
package app.zenrenor;

public final class ClearSelectionAction implements kotlin.jvm.functions.Function0 {
    /**
     * Only picks the switch branch. It changes nothing, because all five branches are identical.
     */
    public final int variant;
    public final androidx.compose.ui.focus.FocusRequester focusRequester;
    public final androidx.compose.runtime.MutableState selection;

    public ClearSelectionAction(androidx.compose.ui.focus.FocusRequester focusRequester, androidx.compose.runtime.MutableState selection, int i) {
        this.variant = i;
        this.focusRequester = focusRequester;
        this.selection = selection;
    }

    @Override
    public final Object invoke() {
        Object unit;
        switch (this.variant) {
            case 0:
                this.selection.setValue(null);
                v0.w_2.a(this.focusRequester);
                unit = F5.r_2.a;
                break;
            case 1:
                this.selection.setValue(null);
                v0.w_2.a(this.focusRequester);
                unit = F5.r_2.a;
                break;
            case 2:
                this.selection.setValue(null);
                v0.w_2.a(this.focusRequester);
                unit = F5.r_2.a;
                break;
            case 3:
                this.selection.setValue(null);
                v0.w_2.a(this.focusRequester);
                unit = F5.r_2.a;
                break;
            default:
                this.selection.setValue(null);
                v0.w_2.a(this.focusRequester);
                unit = F5.r_2.a;
                break;
        }
        return unit;
    }
}
