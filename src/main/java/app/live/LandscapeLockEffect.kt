package app.live

import android.app.Activity
import android.content.pm.ActivityInfo
import androidx.compose.runtime.DisposableEffectScope

/**
 * `DisposableEffect` body that locks the activity to landscape orientation.
 * [kind] selects which disposal result is returned.
 */
class LandscapeLockEffect(
    val activity: Activity?,
    val kind: Int
) : Function1<DisposableEffectScope, Any> {

    /**
     * Every kind requests landscape; kind only picks the disposal result class, so 0, 1 and any
     * other value differ solely in the returned object.
     */
    override operator fun invoke(scope: DisposableEffectScope): Any {

        return when (kind) {
            // A null activity skips the orientation request but still returns a disposal result.
            0 -> {
                // lock landscape orientation
                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                NoOpDisposable()
            }

            1 -> {
                // lock landscape orientation
                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                NoOpDisposable()
            }

            else -> {
                // lock landscape orientation
                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                NoOpDisposable()
            }
        }
    }
}
