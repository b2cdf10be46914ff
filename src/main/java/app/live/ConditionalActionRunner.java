/*
 * Runs a stored action as a no-argument callback, together with a shared MutableState that,
 * depending on kind, either gates the action or is reset just before it runs.
 */
package app.live;

import app.layout.ComposeComponents;

public final class ConditionalActionRunner implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 action;
    public final androidx.compose.runtime.MutableState state;

    public ConditionalActionRunner(kotlin.jvm.functions.Function0 action, androidx.compose.runtime.MutableState state, int kind) {
        this.kind = kind;
        this.action = action;
        this.state = state;
    }

    @Override // Function0
    public final Object invoke() {
        androidx.compose.runtime.MutableState state;
        // Kind 0 runs the action only while state holds false. Kinds 1 and 2 set state to null and
        // then run it. Kind 3 and every kind outside 0 to 5, including negatives, set it to
        // Boolean.FALSE first. Kinds 4 and 5 run it only when ComposeComponents.isStateTrue
        // accepts the state.
        switch (kind) {
            case 0:
                state = this.state;
                // The value must be a non-null Boolean here, because it is cast and then unboxed.
                if (!((Boolean) state.getValue()).booleanValue()) {
                    this.action.invoke();
                }
                break;
            case 1:
                this.state.setValue(null);
                this.action.invoke();
                break;
            case 2:
                this.state.setValue(null);
                this.action.invoke();
                break;
            case 3:
                state = this.state;
                state.setValue(Boolean.FALSE);
                this.action.invoke();
                break;
            case 4:
                state = this.state;
                if (ComposeComponents.isStateTrue(state)) {
                    this.action.invoke();
                }
                break;
            case 5:
                state = this.state;
                if (ComposeComponents.isStateTrue(state)) {
                    this.action.invoke();
                }
                break;
            default:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                break;
        }
        return F5.r_2.a;
    }
}
