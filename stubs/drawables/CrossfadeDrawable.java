// Stand-in that compiles and never runs: coil's CrossfadeDrawable, made by app/transition/CrossfadeTransition.
package drawables;

import android.graphics.drawable.Drawable;

public final class CrossfadeDrawable {
    public CrossfadeDrawable(Drawable end, imaging.ImageOptions scale, int durationMillis, boolean dither, boolean fadeStart) {
    }
}
