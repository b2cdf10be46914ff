// Stand-in for Compose's minified StringResources_androidKt (in an R8-merged holder); hands on to androidx.compose.ui.res.
package V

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
}
