// Stand-in for Compose's minified PainterResources_androidKt and a FontWeight getter (an R8-merged holder);
// hands on to androidx.compose.ui.res and androidx.compose.ui.text.font.
package V

import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material.icons.filled.CloudSync
import androidx.compose.material.icons.filled.ChevronRight

import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import c0.compose
import c0.q_2

object d_2 {
    /** painterResource(id) */
    @JvmStatic fun L(id: Int, composer: q_2, changed: Int): Painter {
        var painter: Painter? = null
        composer.compose { painter = painterResource(id) }
        return painter!!
    }

    /** the bold weight of the headings */
    @JvmStatic fun y() = FontWeight.Bold
    /** the not-favourite icon */
    @JvmStatic fun z() = androidx.compose.material.icons.Icons.Filled.FavoriteBorder
    @JvmStatic fun E() = androidx.compose.material.icons.Icons.Filled.CheckCircle
    @JvmStatic fun H() = androidx.compose.material.icons.Icons.Filled.Check
    @JvmStatic fun I() = androidx.compose.material.icons.Icons.Filled.VisibilityOff
    /** the cloud-sync icon of the sync question (ToggleRowContent) */
    @JvmStatic fun F() = androidx.compose.material.icons.Icons.Filled.CloudSync
    /** the trailing chevron of a settings row (SettingsContentLambda) */
    @JvmStatic fun D() = androidx.compose.material.icons.Icons.Filled.ChevronRight
}
