package T4

import androidx.navigation.K_2
import androidx.navigation.X

/**
 * Kind 3: the options of home's way back to the playlists (PlaylistsNavigationCoroutine): home leaves the back stack.
 * Kind 6: layer block of a home menu item's drawable icon (ToggleRow): an offscreen layer, so the focus brush tints only the icon.
 * Kind 9: layer block of the live header's logo, drawn as it is, with no change to the layer.
 */
@Suppress("ClassName")
class M_2(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(layer: Any?): Any? = when (kind) {
        3 -> (layer as K_2).b("home") { (it as X).a = true }
        6 -> (layer as x0.J_2).offscreen()
        else -> Unit
    }
}
