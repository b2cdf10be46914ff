package app.ui.categories;

public final class EmitContinuation extends L5.c_2 {
    public Object result;
    public int label;
    public final J3.n_2 $collector;

    public EmitContinuation(J3.n_2 flowCollector, J5.c_2 continuation) {
        super(continuation);
        this.$collector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resumption, so emit can tell it apart from
        // a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.$collector.emit(null, this);
    }
}
