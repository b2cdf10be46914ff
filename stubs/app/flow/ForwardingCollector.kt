// Stand-in for a kotlinx.coroutines flow collector that R8 renamed (CollectingFlow's kind 0, which nothing runs): it hands
// each value on to the downstream collector.
package app.flow

import kotlinx.coroutines.flow.FlowCollector

class ForwardingCollector(private val downstream: FlowCollector<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(value)
}
