package I;

import androidx.compose.runtime.MutableState;

/**
 * A device form field's change (kinds 5 to 11: the identity, key and name texts, the authorization switch, the note,
 * expiry and last-verified texts): the new value goes into the field's state.
 */
public final class MutableStateSetter implements kotlin.jvm.functions.Function1<Object, Object> {
    public final MutableState<Object> state;
    public final int kind;

    public MutableStateSetter(MutableState<Object> state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
