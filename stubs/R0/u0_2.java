// Stand-in for Compose's minified CompositionLocalsKt; hands on to androidx.compose.ui.platform.CompositionLocalsKt.
package R0;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.unit.LayoutDirection;

public final class u0_2 {
    public static final ProvidableCompositionLocal<LayoutDirection> n = CompositionLocalsKt.getLocalLayoutDirection();
    public static final ProvidableCompositionLocal<UriHandler> r = CompositionLocalsKt.getLocalUriHandler();
}
