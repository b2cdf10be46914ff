/*
 * Records the value it is resumed with, sets the top bit of label and calls collector.emit again
 * with a null value and itself as continuation.
 */
package app.live;

public final class EmitStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final kotlinx.coroutines.flow.FlowCollector collector;

    public int label;
    public Object result;

    public EmitStateContinuation(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, so the lower bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
