// Stand-in that compiles and never runs: Compose's sp(Int) TextUnit under the invented name that app/di/ScreenComposables calls.
package units

object Options {
    @JvmStatic fun getFontSize(value: Int) = value.toLong()
}
