// Stand-in that compiles and never runs: Compose's internal error helper, for app/admin/ui/AdminActionLambda's case 7.
package diagnostics

object Checks {
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)
}
