// Stand-in that compiles and never runs: Compose's ComposableLambda under the invented name that app/di/ScreenComposables reads.
package composable

class ComposableLambda
