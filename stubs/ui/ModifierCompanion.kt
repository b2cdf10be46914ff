// Stand-in that compiles and never runs: Compose's Modifier companion under the invented name that
// app/ui/admin/AdminFormLambdas starts its modifiers from.
package ui

object ModifierCompanion {
    /** the companion itself, as app/di/ScreenComposables reads it */
    @JvmField val Companion: ModifierCompanion = this
}
