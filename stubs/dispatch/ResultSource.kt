// Stand-in that compiles and never runs: a result source and the sink it delivers to, for app/tasks/ResultDispatchRunnable.
package dispatch

import java.io.Serializable

class ResultSource(@JvmField val sink: Any?)

interface ResultSink {
    fun deliver(key: Int, value: Serializable?)
}
