// Stand-in for material-icons' minified Filled.Delete getter under the invented name that app/zenrenor/ActionButtonsContent
// calls; hands on to androidx.compose.material.icons.
package iconpack

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete

object DeleteIcons {
    @JvmStatic fun delete() = Icons.Filled.Delete
}
