// Stand-in that compiles and never runs: the sign-in field's label slot under the invented name that app/di/ScreenComposables reads.
package auth

object AuthTheme {
    @JvmField val textFieldLabel = composable.ComposableLambda()
}
