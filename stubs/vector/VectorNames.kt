// Stand-ins that compile and never run: Compose's ImageVector, its builder, path builder and default blend under the
// invented names that app/ui/admin/AdminFormLambdas calls.
package vector

class ImageVector

class ImageVectorBuilder(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, tint: Long,
                         blendMode: Int, autoMirror: Boolean, defaults: Int) {
    fun build(): ImageVector = ImageVector()

    companion object {
        @JvmStatic fun addPath(builder: ImageVectorBuilder, nodes: List<*>, fill: graphics.SolidBrush) {}
    }
}

class PathBuilder(kind: Int, mark: Byte) {
    @JvmField val nodes: List<Any?> = emptyList()
    fun moveTo(x: Float, y: Float) {}
    fun lineTo(x: Float, y: Float) {}
    fun lineToRelative(dx: Float, dy: Float) {}
    fun horizontalLineTo(x: Float) {}
    fun verticalLineToRelative(dy: Float) {}
    fun close() {}
    fun horizontalLineBy(dx: Float) {}
    fun verticalLineBy(dy: Float) {}
}

object VectorDefaults {
    @JvmField val defaultTintBlend = 0
    @JvmField val fillType = 0
}
