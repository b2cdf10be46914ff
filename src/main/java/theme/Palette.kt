package theme

/** The app's accent colour (the gold of the focused fields and badges) as a colour value, as the compiled-form calls take it. */
object Palette {
    @JvmStatic val accent: Long = x0.y_2.d(4294956544L)
}
