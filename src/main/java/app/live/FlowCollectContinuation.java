/*
 * Holds the state a FlowCollector needs when it is resumed: invokeSuspend stores the incoming
 * value in result, sets the top bit of label, then calls emit on the stored collector with itself
 * as continuation.
 */
package app.live;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * ContinuationImpl wrapper for coroutine state machine.
 */
public final class FlowCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector collector;

    public FlowCollectContinuation(FlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= 0x80000000;
        return collector.emit(null, this);
    }
}
