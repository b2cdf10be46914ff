/*
 * Callback that opens a customization section and goes through a PIN prompt when a PIN is set. A
 * non-empty pin stores the section name in pendingSection and sets pinPromptVisible to true. An
 * empty pin writes the name straight to openSection. Variant 0 uses the "customization" section,
 * and any other variant uses "vod_customization".
 */
package app.zenrenor;

public final class CustomizationSaveAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final String pin;
    public final androidx.compose.runtime.MutableState pendingSection;
    public final androidx.compose.runtime.MutableState pinPromptVisible;
    public final androidx.compose.runtime.MutableState openSection;

    public CustomizationSaveAction(String pin, androidx.compose.runtime.MutableState pendingSection, androidx.compose.runtime.MutableState pinPromptVisible, androidx.compose.runtime.MutableState openSection, int variant) {
        this.variant = variant;
        this.pin = pin;
        this.pendingSection = pendingSection;
        this.pinPromptVisible = pinPromptVisible;
        this.openSection = openSection;
    }

    @Override
    public final Object invoke() {
        int length;
        switch (this.variant) {
            case 0:
                // pin must not be null, since length() is called on it. An empty string (length 0)
                // skips the prompt and leaves pendingSection and pinPromptVisible untouched.
                length = this.pin.length();
                if (length > 0) {
                    this.pendingSection.setValue("customization");
                    this.pinPromptVisible.setValue(Boolean.TRUE);
                } else {
                    this.openSection.setValue("customization");
                }
                return F5.r_2.a;
            default:
                length = this.pin.length();
                if (length > 0) {
                    this.pendingSection.setValue("vod_customization");
                    this.pinPromptVisible.setValue(Boolean.TRUE);
                } else {
                    this.openSection.setValue("vod_customization");
                }
                return F5.r_2.a;
        }
    }
}
