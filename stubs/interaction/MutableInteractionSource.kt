// Stand-in that compiles and never runs: Compose's MutableInteractionSource under the invented name that app/di/ScreenComposables builds.
package interaction

class MutableInteractionSource
