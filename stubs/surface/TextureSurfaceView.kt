// Stand-in that compiles and never runs: media3's SphericalGLSurfaceView (texture, surface, listeners), for app/tasks/MultiTaskRunnable.
package surface

import android.graphics.SurfaceTexture
import android.view.Surface

class TextureSurfaceView {
    @JvmField var surfaceTexture: SurfaceTexture? = null
    @JvmField var surface: Surface? = null
    @JvmField val listeners: Any? = null
}
