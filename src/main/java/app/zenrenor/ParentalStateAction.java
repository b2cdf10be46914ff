/*
 * Callback that writes to the selected-section state. Variant 0 stores "parental", and any other
 * variant stores null. Each path returns F5.r_2.a.
 */
package app.zenrenor;

public final class ParentalStateAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final androidx.compose.runtime.MutableState selectedSection;

    public ParentalStateAction(androidx.compose.runtime.MutableState selectedSection, int i) {
        this.variant = i;
        this.selectedSection = selectedSection;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.selectedSection.setValue("parental");
                return F5.r_2.a;
            default:
                this.selectedSection.setValue(null);
                return F5.r_2.a;
        }
    }
}
