// Stand-in for a minified material-icons getter (androidx.compose.material.icons.filled); hands on to Icons.Filled.
package b6

import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.ChevronRight

object G_2 {
    /** Icons.Filled.Edit (the item menu's rename) */
    @JvmStatic fun D() = androidx.compose.material.icons.Icons.Filled.Edit

    /** kotlin's lazy(initializer) (ComposeUiHelpers.createAnnotationInstance); never runs */
    @JvmStatic fun M(initializer: Any?): Any? = null

    /** Icons.Filled.CheckCircle (the mark of a selected header row, CategoryHeaderRow) */
    @JvmStatic fun A() = androidx.compose.material.icons.Icons.Filled.CheckCircle

    /** Icons.Filled.ChevronRight (the trailing mark of a settings category row, CategoryContent kind 1) */
    @JvmStatic fun C() = androidx.compose.material.icons.Icons.Filled.ChevronRight
}
