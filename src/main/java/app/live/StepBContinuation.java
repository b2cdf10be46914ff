package app.live;

/**
 * Resume state for ConfigProvider.fetchConfig. It keeps the label and last result across a
 * suspension.
 */
public final class StepBContinuation extends L5.c_2 {
    public final ConfigProvider owner;
    public int label;
    public Object result;

    public StepBContinuation(
            ConfigProvider configProvider, L5.c_2 continuation) {
        super(continuation);
        this.owner = configProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the label so the suspend function knows it is being resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters fetchConfig with this object so it continues from label.
        return this.owner.fetchConfig(this);
    }
}
