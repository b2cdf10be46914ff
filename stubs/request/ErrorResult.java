// Stand-in that compiles and never runs: coil's ErrorResult, read by app/transition.
package request;

import android.graphics.drawable.Drawable;

public abstract class ErrorResult extends ImageResult {
    public Drawable drawable;
}
