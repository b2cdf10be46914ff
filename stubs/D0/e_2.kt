// Stand-in for Compose's minified ImageVector.Builder; hands on to androidx.compose.ui.graphics.vector.ImageVector.Builder.
package D0

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/** ImageVector.Builder(name, width, height, viewportWidth, viewportHeight); tint, blend mode and mirroring take their defaults */
class e_2(name: String?, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, tint: Long, blendMode: Int,
          autoMirror: Boolean, defaults: Int) {
    /** isConsumed and the node stack, which only ComposeUiHelpers' resource parser reads */
    @JvmField val k = false
    @JvmField val i = ArrayList<Any?>()
    private val real = ImageVector.Builder(name ?: "", width.dp, height.dp, viewportWidth, viewportHeight)

    /** build() */
    fun b(): ImageVector = real.build()

    companion object {
        /** addPath(nodes, fill) with the other arguments at their defaults */
        @JvmStatic fun a(builder: e_2, nodes: List<*>, fill: x0.O_2) {
            val real = nodes.map { node -> when (node) { is o -> node.node; is w_2 -> node.node; is v_2 -> node.node; is s_2 -> node.node; else -> node as PathNode } }
            builder.real.addPath(real, fill = fill.brush)
        }
    }
}

/** a group or clip path of the parsed vector: name (a), transform (b..h), clip path (i), children (j) */
class d_2(@JvmField val a: String, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float, @JvmField val e: Float,
          @JvmField val f: Float, @JvmField val g: Float, @JvmField val h: Float, @JvmField val i: List<*>, defaults: Int) {
    @JvmField val j = ArrayList<Any?>()
}

/** VectorGroup and VectorPath as the parser makes them (ComposeUiHelpers.loadVectorResource); never run */
class H_2(vararg values: Any?)

class L_2(vararg values: Any?)

/** rememberVectorPainter */
object b_2 { @JvmStatic fun d(image: f_2, composer: c0.q_2): C0.b_2 = throw UnsupportedOperationException() }
