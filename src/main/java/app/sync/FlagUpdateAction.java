/*
 * Bundles sixteen numbered actions plus a default into one Function0, picked by kind. Each reads
 * or writes the two Compose MutableState objects it was given and returns F5.r_2.a. The type and
 * meaning of each state's value depend on kind. For some kinds flagState holds a HomeUiState,
 * LiveCustomizationUiState or PlaylistUiState that is only read. For others it holds a Boolean or
 * Selection that is written.
 */
package app.sync;

import android.util.Log;

import app.zenrenor.LiveCustomizationUiState;
import app.zenrenor.PlaylistUiState;
import app.zenrenor.Selection;

public final class FlagUpdateAction implements kotlin.jvm.functions.Function0 {
    /**
     * Chooses the branch in invoke. Any value outside 0 to 15 falls to the default, which sets
     * flagState to FALSE and valueState to an empty string.
     */
    public final int kind;
    public final androidx.compose.runtime.MutableState flagState;
    public final androidx.compose.runtime.MutableState valueState;

    public FlagUpdateAction(androidx.compose.runtime.MutableState flagState, androidx.compose.runtime.MutableState valueState, int kind) {
        this.kind = kind;
        this.flagState = flagState;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke() {
        // Branches that read flagState cast its value to the type that kind expects, so pairing a
        // kind with a state of another type throws ClassCastException on invoke.
        switch (kind) {
            // Kinds 0, 1 and 2 behave the same: valueState becomes TRUE only while isSyncing()
            // returns false, and during a sync nothing changes.
            case 0: {
                if (!((HomeUiState) flagState.getValue()).isSyncing()) valueState.setValue(Boolean.TRUE);
                return F5.r_2.a;
            }
            case 1: {
                if (!((HomeUiState) flagState.getValue()).isSyncing()) valueState.setValue(Boolean.TRUE);
                return F5.r_2.a;
            }
            case 2: {
                if (!((HomeUiState) flagState.getValue()).isSyncing()) valueState.setValue(Boolean.TRUE);
                return F5.r_2.a;
            }
            case 3: {
                // A TRUE flag is set to FALSE and valueState is left alone. A FALSE flag stays
                // FALSE and valueState is set to TRUE. A null flag value throws when it is
                // unboxed.
                if ((Boolean) flagState.getValue()) flagState.setValue(Boolean.FALSE);
                else valueState.setValue(Boolean.TRUE);
                return F5.r_2.a;
            }
            case 4: {
                // valueState is set to the string NEW_CATEGORY only when getMovingItemId() returns
                // null. Otherwise neither state changes.
                if (((LiveCustomizationUiState) flagState.getValue()).getMovingItemId() == null) valueState.setValue("NEW_CATEGORY");
                return F5.r_2.a;
            }
            case 5: {
                flagState.setValue(Boolean.FALSE);
                valueState.setValue(Boolean.TRUE);
                return F5.r_2.a;
            }
            case 6: {
                // Kinds 6, 13 and 14 are identical: they pass flagState and false to V.a_2.z, then
                // set valueState to null.
                V.a_2.z(flagState, false);
                valueState.setValue(null);
                return F5.r_2.a;
            }
            case 7: {
                flagState.setValue(Boolean.FALSE);
                valueState.setValue(null);
                return F5.r_2.a;
            }
            case 8: {
                flagState.setValue(Boolean.FALSE);
                valueState.setValue("");
                return F5.r_2.a;
            }
            case 9: {
                flagState.setValue(Boolean.FALSE);
                valueState.setValue(null);
                return F5.r_2.a;
            }
            case 10: {
                flagState.setValue(Boolean.FALSE);
                valueState.setValue(Boolean.TRUE);
                return F5.r_2.a;
            }
            case 11: {
                // Kinds 11 and 12 write the same Selection constant to both states, so after the
                // call the two hold equal values.
                Selection selection = Selection.CLOUD;
                flagState.setValue(selection);
                valueState.setValue(selection);
                return F5.r_2.a;
            }
            case 12: {
                Selection selection = Selection.MANUAL;
                flagState.setValue(selection);
                valueState.setValue(selection);
                return F5.r_2.a;
            }
            case 13: {
                V.a_2.z(flagState, false);
                valueState.setValue(null);
                return F5.r_2.a;
            }
            case 14: {
                V.a_2.z(flagState, false);
                valueState.setValue(null);
                return F5.r_2.a;
            }
            case 15: {
                // A non-admin gets only a debug log line, and valueState is left unchanged.
                if (((PlaylistUiState) flagState.getValue()).isAdmin()) {
                    valueState.setValue(Boolean.TRUE);
                } else {
                    Log.d("AdminSecurity", "Playlist logo long-press blocked for non-admin.");
                }
                return F5.r_2.a;
            }
            default: {
                flagState.setValue(Boolean.FALSE);
                valueState.setValue("");
                return F5.r_2.a;
            }
        }
    }
}
