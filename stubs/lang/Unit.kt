// Stand-in that compiles and never runs: Kotlin's Unit under the invented name that app/ui/admin/AdminFormLambdas returns.
package lang

object Unit
