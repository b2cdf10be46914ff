// Stand-in that compiles and never runs: media3's PlayerView with its image-output lambda, for app/tasks/MultiTaskRunnable.
package imaging

import android.graphics.Bitmap

class UiState {
    companion object {
        @JvmStatic fun onBitmapLoaded(view: UiState, bitmap: Bitmap) {}
    }
}
