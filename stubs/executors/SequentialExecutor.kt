// Stand-in that compiles and never runs: a serial executor, whose queue app/tasks/MultiTaskRunnable moves on (issue 21).
package executors

class SequentialExecutor {
    fun scheduleNext() {}
}
