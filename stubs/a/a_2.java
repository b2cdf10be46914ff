// Stand-in for the minified HiltViewModelKt; hands on to androidx.hilt.navigation.compose.HiltViewModelKt.
package a;

import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class a_2 {
    /** Icons.Filled.Delete */
    public static androidx.compose.ui.graphics.vector.ImageVector o() {
        return androidx.compose.material.icons.filled.DeleteKt.getDelete(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** createHiltViewModelFactory(owner) */
    public static ViewModelProvider.Factory f(ViewModelStoreOwner owner, c0.q_2 composer) {
        return HiltViewModelKt.createHiltViewModelFactory(owner, composer.real, 0);
    }

    /** Icons.Filled.KeyboardArrowUp (the "Up" arrow of the live options' order buttons) */
    public static androidx.compose.ui.graphics.vector.ImageVector m() {
        return androidx.compose.material.icons.filled.KeyboardArrowUpKt.getKeyboardArrowUp(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}
