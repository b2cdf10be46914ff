// Stand-in that compiles and never runs: Compose's TextAlign under the invented name that app/di/ScreenComposables builds (issue 21).
package style

class TextIndent(val value: Int)
