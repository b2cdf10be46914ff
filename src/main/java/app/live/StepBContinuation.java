package app.live;

/**
 * Resume state for ConfigProvider.refreshConfig. It keeps the label and last result across a
 * suspension.
 */
public final class StepBContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ConfigProvider owner;
    public int label;
    public Object result;

    public StepBContinuation(
            ConfigProvider configProvider, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = configProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the label so the suspend function knows it is being resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters refreshConfig with this object so it continues from label.
        return this.owner.refreshConfig(this);
    }
}
