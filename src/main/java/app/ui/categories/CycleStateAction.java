package app.ui.categories;

import c0.c0_2;

import U5.a_2;

/**
 * All three kinds run the same update, so kind does not change the result.
 */
public final class CycleStateAction implements a_2 {
    public final int kind;
    public final c0_2 stateHolder;

    public CycleStateAction(c0_2 stateHolder, int kind) {
        this.kind = kind;
        this.stateHolder = stateHolder;
    }

    // Advances the state 0 -> 3 -> 4; any other value goes back to 0.
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                c0_2 state = stateHolder;
                int current = state.g();
                // For example, 0 becomes 3, 3 becomes 4, and 4 or 7 becomes 0. g() is read once
                // before h() writes.
                state.h(current != 0 ? current != 3 ? 0 : 4 : 3);
                return F5.r_2.a;
            }
            case 1: {
                c0_2 state = stateHolder;
                int current = state.g();
                state.h(current != 0 ? current != 3 ? 0 : 4 : 3);
                return F5.r_2.a;
            }
            default: {
                c0_2 state = stateHolder;
                int current = state.g();
                state.h(current != 0 ? current != 3 ? 0 : 4 : 3);
                return F5.r_2.a;
            }
        }
    }
}
