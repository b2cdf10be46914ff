// Stand-in for Compose's minified LocalViewModelStoreOwner; hands on to
// androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.
package W1;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

public final class a_2 {
    /** the composition local itself (private in the library): read only by a supplier branch */
    public static final c0.B_2 a = null;

    public static ViewModelStoreOwner a(c0.q_2 composer) {
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(composer.real, 6);
    }
}
