// Stand-in that compiles and never runs: Compose's Color(long) under the invented name that app/di/ScreenComposables calls (issue 21).
package graphics

object ColorConverter {
    @JvmStatic fun fromLong(color: Long) = color
}
