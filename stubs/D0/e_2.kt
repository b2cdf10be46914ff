// Stand-in for Compose's minified ImageVector.Builder; hands on to androidx.compose.ui.graphics.vector.ImageVector.Builder.
package D0

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/** ImageVector.Builder(name, width, height, viewportWidth, viewportHeight); tint, blend mode and mirroring take their defaults */
class e_2(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, tint: Long, blendMode: Int,
          autoMirror: Boolean, defaults: Int) {
    private val real = ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight)

    /** build() */
    fun b(): ImageVector = real.build()

    companion object {
        /** addPath(nodes, fill) with the other arguments at their defaults */
        @JvmStatic fun a(builder: e_2, nodes: List<*>, fill: x0.O_2) {
            val real = nodes.map { node -> when (node) { is o -> node.node; is w_2 -> node.node; is s_2 -> node.node; else -> node as PathNode } }
            builder.real.addPath(real, fill = fill.brush)
        }
    }
}
