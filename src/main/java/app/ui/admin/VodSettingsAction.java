/*
 * Holds the inputs of one of two settings actions and runs it when invoked, with the variant fixed
 * by the constructor used. Variant 0 reads eight MutableState values and forwards them, together
 * with the options map, to target.l. Variant 1 checks the VodCustomizationUiState in uiState. When
 * no save is running, it clears dismissed and hands its captures to
 * ListScrollUtils.saveCustomization. The Object fields hold different types in each variant, and
 * invoke casts them to match.
 */
package app.ui.admin;

import androidx.compose.runtime.MutableState;

import app.layout.ListScrollUtils;
import app.zenrenor.VodCustomizationUiState;

import com.altaro.app.tv.ui.settings.VodCustomizationViewModel;

/* ═══════════════════════════════════════════════════════════════
 *  VodSettingsAction.
 *  variant 0: reads the eight captured states and passes their
 *      values, together with options, to the captured callback.
 *  variant 1: unless a save is in progress, resets the dismissed
 *      state and hands the view model, scope and captured states
 *      to ListScrollUtils.saveCustomization.
 * ═══════════════════════════════════════════════════════════════ */
public final class VodSettingsAction implements U5.Function0 {

    public final int variant;
    // Captures whose type depends on the variant.
    public final Object target;
    public final Object session;
    public final Object callback;
    public final Object onSave;
    public final Object extra;

    /**
     * A SnapshotStateMap in both variants. Variant 0 passes it to target.l as the last argument;
     * variant 1 passes it to saveCustomization.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateMap options;

    public final MutableState uiState;
    public final MutableState dismissed;
    public final MutableState name;
    public final MutableState enabled;

    public VodSettingsAction(
            U5.u_2 target,
            androidx.compose.runtime.snapshots.SnapshotStateMap options,
            MutableState uiState,
            MutableState dismissed,
            MutableState name,
            MutableState enabled,
            MutableState session,
            MutableState callback,
            MutableState onSave,
            MutableState extra) {
        // Variant 0 expects session, callback, onSave and extra to be MutableStates, and invoke
        // casts them back to MutableState.
        this.variant = 0;
        this.target = target;
        this.options = options;
        this.uiState = uiState;
        this.dismissed = dismissed;
        this.name = name;
        this.enabled = enabled;
        this.session = session;
        this.callback = callback;
        this.onSave = onSave;
        this.extra = extra;
    }

    @Override public final Object invoke() {
        switch (variant) {
            case 0: {
                // All eight values are read before target.l is called. uiState, dismissed, name,
                // session, callback and onSave must hold Strings here, and enabled and extra
                // Booleans, or a cast throws ClassCastException.
                String stateVal = (String) uiState.getValue();
                String unlocked = (String) dismissed.getValue();
                String pinVal = (String) name.getValue();
                Boolean confirmVal = (Boolean) enabled.getValue();
                // Unboxing makes a null Boolean in enabled throw NullPointerException before
                // target.l runs; the same holds for extra below. The boxed objects themselves are
                // what target.l receives.
                confirmVal.booleanValue();
                String pinVal2 = (String) ((MutableState) session).getValue();
                String callbackVal = (String) ((MutableState) callback).getValue();
                String extraVal = (String) ((MutableState) onSave).getValue();
                Boolean extra2Box = (Boolean) ((MutableState) extra).getValue();
                extra2Box.booleanValue();
                ((U5.u_2) target).l(
                        stateVal,
                        unlocked,
                        pinVal,
                        confirmVal,
                        pinVal2,
                        callbackVal,
                        extraVal,
                        extra2Box,
                        options);
                return F5.r_2.a;
            }
            default: /* 1 */ {
                VodCustomizationUiState state = (VodCustomizationUiState) uiState.getValue();
                // When a save is already in progress, the action changes nothing and just returns
                // F5.r_2.a.
                if (!state.isSaving()) {
                    // dismissed is set to false before saveCustomization is called, so that call
                    // already sees it as false.
                    dismissed.setValue(Boolean.FALSE);
                    VodCustomizationViewModel viewModel = (VodCustomizationViewModel) target;
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) session;
                    {
                        // The states and maps are passed as objects, not as their current values,
                        // and the last argument is always null.
                        ListScrollUtils.saveCustomization(
                            viewModel,
                            scope,
                            name,
                            (C.F_2) callback,
                            options,
                            enabled,
                            (C.F_2) onSave,
                            (androidx.compose.runtime.snapshots.SnapshotStateMap) extra,
                            null);
                        return F5.r_2.a;
                    }
                }
                return F5.r_2.a;
            }
        }
    }

    /** variant 1. */
    public VodSettingsAction(
            MutableState uiState,
            MutableState dismissed,
            VodCustomizationViewModel target,
            kotlinx.coroutines.CoroutineScope session,
            MutableState name,
            C.F_2 callback,
            androidx.compose.runtime.snapshots.SnapshotStateMap options,
            MutableState enabled,
            C.F_2 onSave,
            androidx.compose.runtime.snapshots.SnapshotStateMap extra) {
        // Variant 1 stores a VodCustomizationViewModel in target, a CoroutineScope in session,
        // C.F_2 values in callback and onSave, and a SnapshotStateMap in extra.
        this.variant = 1;
        this.uiState = uiState;
        this.dismissed = dismissed;
        this.target = target;
        this.session = session;
        this.name = name;
        this.callback = callback;
        this.options = options;
        this.enabled = enabled;
        this.onSave = onSave;
        this.extra = extra;
    }
}
