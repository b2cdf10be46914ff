// Stand-in that compiles and never runs: Kotlin's Unit under the invented name that app/ui/admin/AdminFormLambdas returns (issue 21).
package lang

object Unit
