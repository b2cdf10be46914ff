/*
 * Wraps a MutableIntState in a no-argument callback whose invoke reads the current int, writes
 * back the next value in a fixed cycle and returns F5.r_2.a.
 */
package app.ui.categories;

import androidx.compose.runtime.MutableIntState;

import kotlin.jvm.functions.Function0;

public final class CycleStateAction implements Function0 {
    public final int kind;
    public final MutableIntState stateHolder;

    public CycleStateAction(MutableIntState stateHolder, int kind) {
        this.kind = kind;
        this.stateHolder = stateHolder;
    }

    // Advances the state 0 -> 3 -> 4; any other value goes back to 0.
    @Override
    public final Object invoke() {
        // All three branches run the same update, so kind never changes the result; for example 0
        // becomes 3, 3 becomes 4, and 4, 1 or -7 become 0.
        switch (kind) {
            case 0: {
                MutableIntState state = stateHolder;
                int current = state.getIntValue();
                state.setIntValue(current != 0 ? current != 3 ? 0 : 4 : 3);
                return F5.r_2.a;
            }
            case 1: {
                MutableIntState state = stateHolder;
                int current = state.getIntValue();
                state.setIntValue(current != 0 ? current != 3 ? 0 : 4 : 3);
                return F5.r_2.a;
            }
            default: {
                MutableIntState state = stateHolder;
                int current = state.getIntValue();
                state.setIntValue(current != 0 ? current != 3 ? 0 : 4 : 3);
                return F5.r_2.a;
            }
        }
    }
}
