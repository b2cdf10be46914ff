// Stand-in that compiles and never runs: media3's ListenerSet holder and event, for app/tasks/ResultDispatchRunnable.
package app.tasks

class ListenerEntry(@JvmField val listener: Any?) {
    @JvmField var released = false
    @JvmField var needsIterationFinishedEvent = false
    @JvmField val flagsBuilder = ArrayList<Int>()
}

fun interface ListenerEvent {
    fun invoke(listener: Any?)
}
