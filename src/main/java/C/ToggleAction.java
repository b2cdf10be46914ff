package C;

import androidx.compose.runtime.MutableState;

/**
 * A radio option's click on the device form's activation type: kind 10 (TRIAL) clears the subscription flag, kind 11
 * (SUBSCRIPTION) sets it.
 */
public final class ToggleAction implements kotlin.jvm.functions.Function0<Object> {
    public final MutableState<Object> subscription;
    public final int kind;

    public ToggleAction(MutableState<Object> subscription, int kind) {
        this.subscription = subscription;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        subscription.setValue(kind == 11);
        return kotlin.Unit.INSTANCE;
    }
}
