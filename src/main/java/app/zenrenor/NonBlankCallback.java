/*
 * Forwards the String in valueState to onValue unless l7.k_2.m0 returns true for it, then returns
 * F5.r_2.a.
 */
package app.zenrenor;

public final class NonBlankCallback implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final kotlin.jvm.functions.Function1 onValue;
    public final androidx.compose.runtime.MutableState valueState;

    public NonBlankCallback(kotlin.jvm.functions.Function1 onValue, androidx.compose.runtime.MutableState valueState, int variant) {

        this.variant = variant;
        this.onValue = onValue;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
            default:
                // Every variant takes this path. onValue gets a second read of valueState rather
                // than target, and a non-String state value makes the cast throw.
                String target = (String) this.valueState.getValue();
                if (!l7.k_2.m0(target)) {
                    this.onValue.invoke((String) this.valueState.getValue());
                }
                return F5.r_2.a;
        }
    }
}
