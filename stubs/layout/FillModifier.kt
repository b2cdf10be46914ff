// Stand-in that compiles and never runs: Compose's fillMaxSize modifier under the invented name that app/di/ScreenComposables reads.
package layout

class FillModifier
