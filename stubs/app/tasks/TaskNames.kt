// Stand-in that compiles and never runs: media3's NetworkTypeObserver and Assertions/Log, and a value consumer, for app/tasks/MultiTaskRunnable.
package app.tasks

class NetworkTypeMonitor {
    fun getNetworkType(): Int = 0
}

object PlayerChecks {
    fun checkState(expression: Boolean) {}
    fun logError(tag: String, message: String, error: Throwable) {}
}

interface ValueConsumer {
    fun accept(value: Any?)
}
