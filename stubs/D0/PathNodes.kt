// Stand-ins for Compose's minified PathNode classes; they are androidx.compose.ui.graphics.vector.PathNode's.
package D0

import androidx.compose.ui.graphics.vector.PathNode

typealias o = PathNode.MoveTo
typealias m_2 = PathNode.HorizontalTo
typealias A_2 = PathNode.RelativeVerticalTo
typealias v_2 = PathNode.RelativeLineTo

object k_2 {
    /** PathNode.Close */
    @JvmField val c: PathNode = PathNode.Close
}
