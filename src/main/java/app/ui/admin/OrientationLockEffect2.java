/*
 * Keeps an Activity and, when disposed, sets its requested screen orientation to one of two values
 * picked by the variant.
 */
package app.ui.admin;

import android.app.Activity;

/* ═══════════════════════════════════════════════════════════════
 *  OrientationLockEffect2.
 *  variant 0: on dispose, activity?.requestedOrientation = LANDSCAPE
 *  other variants: on dispose, activity?.requestedOrientation = UNSPECIFIED
 * ═══════════════════════════════════════════════════════════════ */
public final class OrientationLockEffect2 implements androidx.compose.runtime.DisposableEffectResult {

    public final int variant;
    // variant 0 + 1 capture target activity.
    public final Activity activity;

    public OrientationLockEffect2(Activity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    /**
     * In Android's ActivityInfo constants, 0 is landscape and -1 is unspecified. A null activity
     * makes dispose do nothing, and each call sets the value again.
     */
    @Override public final void dispose() {
        switch (variant) {
            case 0: {
                Activity a = this.activity;
                if (a != null) {
                    a.setRequestedOrientation(0);
                }
                return;
            }
            // Every variant other than 0 takes this branch, negative values included.
            default: {
                Activity a = this.activity;
                if (a != null) {
                    a.setRequestedOrientation(-1);
                }
                return;
            }
        }
    }
}
