// Stand-ins for Compose's minified PathNode classes; they are androidx.compose.ui.graphics.vector.PathNode's.
package D0

import androidx.compose.ui.graphics.vector.PathNode

typealias m_2 = PathNode.HorizontalTo
typealias A_2 = PathNode.RelativeVerticalTo

object k_2 {
    /** PathNode.Close */
    @JvmField val c: PathNode = PathNode.Close
}

/** PathNode.MoveTo, RelativeMoveTo, RelativeLineTo and RelativeArcTo as Java builds them too (Java sees no typealias); e_2.a adds their [node] */
class o(x: Float, y: Float) { @JvmField val node: PathNode = PathNode.MoveTo(x, y) }
class w_2(dx: Float, dy: Float) { @JvmField val node: PathNode = PathNode.RelativeMoveTo(dx, dy) }
class v_2(dx: Float, dy: Float) { @JvmField val node: PathNode = PathNode.RelativeLineTo(dx, dy) }
class s_2(horizontalRadius: Float, verticalRadius: Float, theta: Float, isMoreThanHalf: Boolean, isPositiveArc: Boolean,
          dx: Float, dy: Float) {
    @JvmField val node: PathNode = PathNode.RelativeArcTo(horizontalRadius, verticalRadius, theta, isMoreThanHalf, isPositiveArc, dx, dy)
}
