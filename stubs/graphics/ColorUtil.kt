// Stand-in that compiles and never runs: Compose's colour constants, Color.copy(alpha) and SolidColor under the invented
// names that app/ui/admin/AdminFormLambdas reads.
package graphics

object ColorUtil {
    @JvmField val textColor = 0L
    @JvmField val fillColor = 0L
    @JvmField val accentColor = 0L
    @JvmField val secondaryColor = 0L
    @JvmStatic fun withAlpha(alpha: Float, color: Long) = color
    /** the colours and Color.copy(alpha) that app/di/ScreenComposables reads */
    @JvmField val foreground = 0L
    @JvmField val highlight = 0L
    @JvmField val warning = 0L
    @JvmField val iconFill = 0L
    @JvmStatic fun copyAlpha(alpha: Float, color: Long) = color
}

class SolidBrush(val color: Long)
