package app.live

import app.flow.ForwardingCollector

// mode selects how the source is collected: 0 re-collects another CollectingFlow through a wrapping collector,
// 1 emits the items of a list, 2 runs a flow builder block, anything else runs inside a coroutine scope
class CollectingFlow(private val source: Any, private val mode: Int) : kotlinx.coroutines.flow.Flow<Any?> {
    /**
     * A bare list is always collected in mode 1, emitting its items in order.
     */
    constructor(list: List<*>) : this(list, 1)

    constructor(block: suspend (kotlinx.coroutines.flow.FlowCollector<Any?>) -> Unit) : this(block, 2)

    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        when (mode) {
            // The source must be another CollectingFlow, or the cast throws ClassCastException.
            0 -> (source as CollectingFlow).collect(ForwardingCollector(collector, 7))
            1 -> {
                for (item in (source as List<*>)) {
                    collector.emit(item)
                }
            }
            2 -> {
                val block = source as suspend (kotlinx.coroutines.flow.FlowCollector<Any?>) -> Unit
                // Going through flow() applies the builder's context checks. The last branch calls
                // the block directly inside a coroutineScope, so any children it launches finish
                // before collect returns.
                kotlinx.coroutines.flow.flow(block).collect(collector)
            }
            else -> {
                kotlinx.coroutines.coroutineScope {
                    val block = source as suspend (kotlinx.coroutines.flow.FlowCollector<Any?>) -> Unit
                    block(collector)
                }
            }
        }
    }
}
