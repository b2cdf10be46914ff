// Stand-in that compiles and never runs: a releasable lock, for app/dispatch/TaskInvoker (issue 21).
package sync

interface Releasable {
    fun release()
}
