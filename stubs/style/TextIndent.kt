// Stand-in that compiles and never runs: Compose's TextAlign under the invented name that app/di/ScreenComposables builds.
package style

class TextIndent(val value: Int)
