package app.zenrenor;

public final class NonBlankCallback implements U5.a_2 {
    public final int variant;
    public final U5.k_2 onValue;
    public final c0.W valueState;

    public NonBlankCallback(U5.k_2 onValue, c0.W valueState, int variant) {

        this.variant = variant;
        this.onValue = onValue;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
            default:
                String target = (String) this.valueState.getValue();
                if (!l7.k_2.m0(target)) {
                    this.onValue.invoke((String) this.valueState.getValue());
                }
                return F5.r_2.a;
        }
    }
}
