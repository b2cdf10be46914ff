// Stand-in that compiles and never runs: Compose's ComposableLambda under the invented name that app/di/ScreenComposables reads (issue 21).
package composable

class ComposableLambda
