// Stand-in that compiles and never runs: coil's ImageResult, read by app/transition.
package request;

import android.graphics.drawable.Drawable;

public abstract class ImageResult {
    public abstract Drawable getDrawable();

    public abstract ImageRequest getRequest();
}
