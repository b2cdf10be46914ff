// Stand-in that compiles and never runs: Compose's packed-size equality, for app/dispatch/TaskInvoker.
package unit

object Offsets {
    fun areEqual(first: Long, second: Long): Boolean = first == second
}
