// Stand-in that compiles and never runs: a releasable lock, for app/dispatch/TaskInvoker.
package sync

interface Releasable {
    fun release()
}
