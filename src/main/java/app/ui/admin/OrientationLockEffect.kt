/*
 * Supplies the body of a DisposableEffect that requests portrait while locked and landscape
 * otherwise, then resets to unspecified when the effect is disposed. If the context is not an
 * Activity, every step is skipped.
 */
package app.ui.admin

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

class OrientationLockEffect(private val context: Context, private val locked: Boolean) {
    fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val activity = context as? Activity
        if (locked) {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        return scope.onDispose {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }
}
