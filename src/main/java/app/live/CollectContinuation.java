package app.live;

public final class CollectContinuation extends L5.c_2 {
    public final J3.n_2 collector;

    public int label;
    public Object result;

    public CollectContinuation(J3.n_2 collector, J5.c_2 continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Lower label bits survive, so a label of 1 becomes Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
