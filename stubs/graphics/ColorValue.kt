// Stand-in that compiles and never runs: Compose's Color and its alpha copy, for app/admin/ui/AdminComposeLambda.
package graphics

class ColorValue(val value: Long) {
    companion object {
        val baseColor = ColorValue(0L)
        fun withAlpha(alpha: Float, color: ColorValue) = color
    }
}
