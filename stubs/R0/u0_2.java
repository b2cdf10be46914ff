// Stand-in for Compose's minified CompositionLocalsKt; hands on to androidx.compose.ui.platform.CompositionLocalsKt.
package R0;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.UriHandler;

public final class u0_2 {
    public static final ProvidableCompositionLocal<UriHandler> r = CompositionLocalsKt.getLocalUriHandler();
}
