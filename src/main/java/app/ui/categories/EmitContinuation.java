/*
 * Continuation for a suspending FlowCollector.emit call; on resume it stores the result and calls
 * emit again with null and itself.
 */
package app.ui.categories;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final kotlinx.coroutines.flow.FlowCollector $collector;

    public EmitContinuation(kotlinx.coroutines.flow.FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.$collector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label follows the Kotlin convention that tells the re-entered
        // call this continuation is resuming.
        this.label |= Integer.MIN_VALUE;
        return this.$collector.emit(null, this);
    }
}
