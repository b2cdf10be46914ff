// Stand-in that compiles and never runs: Compose's Color(long) under the invented name that app/di/ScreenComposables calls. color and
// defaultShape hand on to Compose for app/zenrenor/ActionButtonsContent.
package graphics

object ColorConverter {
    @JvmStatic fun fromLong(color: Long) = color
    /** Color(argb), packed; app/zenrenor/ActionButtonsContent's colours (hands on to androidx.compose.ui.graphics.Color) */
    @JvmStatic fun color(argb: Long): Long = androidx.compose.ui.graphics.Color(argb).value.toLong()
    /** RectangleShape, Modifier.background's default shape */
    @JvmField val defaultShape: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape
}
