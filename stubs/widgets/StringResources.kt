// Stand-in that compiles and never runs: Compose's stringResource in compiled form under the invented name that app/di/ScreenComposables calls.
package widgets

object StringResources {
    @JvmStatic fun stringResource(id: Int, composer: runtime.Composer) = ""
}
