// Stand-in that compiles and never runs: a serial executor, whose queue app/tasks/MultiTaskRunnable moves on.
package executors

class SequentialExecutor {
    fun scheduleNext() {}
}
