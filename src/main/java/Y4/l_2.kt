package Y4

/** Layer block of the scaled 1600x900 canvases: scales both axes by [scale] (kind 4, the live screen). */
@Suppress("ClassName")
class l_2(private val kind: Int, private val scale: Float) : (Any?) -> Any? {
    override fun invoke(layer: Any?): Any? {
        val scope = layer as x0.J_2
        scope.j(scale)
        scope.k(scale)
        return Unit
    }
}
