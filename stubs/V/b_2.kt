// Stand-in for an R8-merged holder of material-icons getters; hands on to androidx.compose.material.icons.
package V

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Movie

object b_2 {
    /** the icon of a movie category's row */
    @JvmStatic fun Z() = Icons.Filled.Movie
}
