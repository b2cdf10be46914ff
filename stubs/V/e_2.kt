// Stand-in for Compose's minified StringResources_androidKt (in an R8-merged holder); hands on to androidx.compose.ui.res.
package V

import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.History

import androidx.compose.ui.res.stringResource
import c0.compose
import c0.q_2

object e_2 {
    /** stringResource(id) */
    @JvmStatic fun b0(id: Int, composer: q_2): String {
        var text = ""
        composer.compose { text = stringResource(id) }
        return text
    }
    /** the favourite icon */
    @JvmStatic fun L() = androidx.compose.material.icons.Icons.Filled.Favorite
    /** the resume icon */
    @JvmStatic fun M() = androidx.compose.material.icons.Icons.Filled.History
    /** stringResource(id, formatArgs) */
    @JvmStatic fun c0(id: Int, args: Array<Any?>, composer: q_2): String {
        var text = ""
        composer.compose { text = @Suppress("UNCHECKED_CAST") stringResource(id, *(args as Array<Any>)) }
        return text
    }
    /** material-icons' cache of Icons.Filled.Schedule, which the app fills */
    @JvmField var f: androidx.compose.ui.graphics.vector.ImageVector? = null
}
