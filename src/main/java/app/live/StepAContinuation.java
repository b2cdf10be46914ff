/*
 * Resume object for ConfigProvider.getConfig. invokeSuspend stores the incoming value in result,
 * sets label's sign bit, then calls getConfig with itself; for example, label 1 becomes
 * -2147483647.
 */
package app.live;

public final class StepAContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ConfigProvider owner;
    public int label;
    public Object result;

    public StepAContinuation(
            ConfigProvider configProvider, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = configProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the label so the suspend function knows it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.getConfig(this);
    }
}
