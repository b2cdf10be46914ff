package app.zenrenor;

/**
 * Every variant does the same two steps, so the variant value has no effect. The selection is
 * cleared before v0.w_2.a runs with focusRequester.
 */
public final class ClearSelectionAction implements U5.a_2 {
    public final int variant;
    public final v0.w_2 focusRequester;
    public final c0.W selection;

    public ClearSelectionAction(v0.w_2 focusRequester, c0.W selection, int i) {
        this.variant = i;
        this.focusRequester = focusRequester;
        this.selection = selection;
    }

    @Override
    public final Object invoke() {
        F5.r_2 unit;
        switch (this.variant) {
            case 0:
                // Setting null first means anything v0.w_2.a triggers already sees an empty
                // selection.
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
