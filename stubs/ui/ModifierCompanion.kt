// Stand-in that compiles and never runs: Compose's Modifier companion under the invented name that
// app/ui/admin/AdminFormLambdas starts its modifiers from (issue 21).
package ui

object ModifierCompanion
