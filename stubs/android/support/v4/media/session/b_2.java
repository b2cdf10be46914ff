// Stand-in for an R8-merged static holder: the lazy list's average item size (app/dispatch/ViewportMetrics; compiles and never runs) and the
// material Check icon.
package android.support.v4.media.session;

public final class b_2 {
    public static int R(C.u_2 layout) {
        return 0;
    }

    /** Icons.Filled.Check, the mark of a chosen settings row (SettingsSwitchRowContent, SettingsContentLambda) and of the player's selected option (MediaLabelContent); it runs. */
    public static androidx.compose.ui.graphics.vector.ImageVector v() {
        return androidx.compose.material.icons.filled.CheckKt.getCheck(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.AspectRatio once built by the device settings' aspect ratio row (DeviceSettingsRow), which caches it here. */
    public static androidx.compose.ui.graphics.vector.ImageVector e;

    /** Icons.AutoMirrored.Filled.ArrowBack once built by app/ui/admin/AdminFormLambdas (its never-run vector stand-in), which caches it here. */
    public static vector.ImageVector b;
}
