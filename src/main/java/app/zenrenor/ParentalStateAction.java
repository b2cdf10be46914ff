package app.zenrenor;

/**
 * Variant 0 selects the "parental" section. Every other variant sets the selection back to null.
 */
public final class ParentalStateAction implements U5.a_2 {
    public final int variant;
    public final c0.W selectedSection;

    public ParentalStateAction(c0.W selectedSection, int i) {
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
