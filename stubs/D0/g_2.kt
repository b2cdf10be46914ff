// Stand-in for Compose's minified PathBuilder; hands on to androidx.compose.ui.graphics.vector.PathBuilder.
package D0

import androidx.compose.ui.graphics.vector.PathBuilder

/** PathBuilder(); the two arguments are R8's class-merging marks */
class g_2(kind: Int, mark: Byte) {
    private val real = PathBuilder()
    /** the nodes (the builder's own list, which grows as it builds) */
    @JvmField val b = real.nodes
    fun q(x: Float, y: Float) = apply { real.moveTo(x, y) }
    fun o(x: Float, y: Float) = apply { real.lineTo(x, y) }
    fun p(dx: Float, dy: Float) = apply { real.lineToRelative(dx, dy) }
    fun n(dx: Float) = apply { real.horizontalLineToRelative(dx) }
    fun u(dy: Float) = apply { real.verticalLineToRelative(dy) }
    fun t(y: Float) = apply { real.verticalLineTo(y) }
    fun k(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = apply { real.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }
    fun j(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = apply { real.curveTo(x1, y1, x2, y2, x3, y3) }
    fun r(x1: Float, y1: Float, x2: Float, y2: Float) = apply { real.reflectiveCurveTo(x1, y1, x2, y2) }
    fun s(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = apply { real.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }
    fun i() = apply { real.close() }
}
