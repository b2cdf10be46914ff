// Stand-in that compiles and never runs: coil's SuccessResult, read by app/transition.
package request;

import android.graphics.drawable.Drawable;

public abstract class SuccessResult extends ImageResult {
    public Drawable drawable;
    public source.DataSource dataSource;
    public boolean allowPlaceholder;
}
