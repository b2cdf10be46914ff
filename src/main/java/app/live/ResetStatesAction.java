/*
 * A no-argument callback with two modes; both set isVisible to false. Mode 0 also clears pendingId
 * and selectedId. Any other mode copies pendingId into selectedId and leaves pendingId unchanged.
 */
package app.live;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 implementation for ResetStatesAction.
 */
public final class ResetStatesAction implements Function0 {
    public final int mode;
    public final MutableState isVisible;
    public final MutableState pendingId;
    public final MutableState selectedId;

    public ResetStatesAction(MutableState mutablestate, MutableState mutablestate1, MutableState mutablestate2, int kind) {
        this.mode = kind;
        this.isVisible = mutablestate;
        this.pendingId = mutablestate1;
        this.selectedId = mutablestate2;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                isVisible.setValue(false);
                pendingId.setValue(null);
                selectedId.setValue(null);
                return Unit.INSTANCE;
            default:
                isVisible.setValue(false);
                // A null pendingId is copied as null, so that case also clears selectedId.
                String str = (String) pendingId.getValue();
                selectedId.setValue(str);
                return Unit.INSTANCE;
        }
    }
}
