// Stand-in that compiles and never runs: Compose's internal error helper, for app/dispatch/TaskInvoker.
package diagnostics

object Logger {
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
