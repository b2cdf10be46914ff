/*
 * Holds a request result with crossfade settings. On transition() it reads the result's drawable
 * and its request's options, works out a dither flag and constructs a CrossfadeDrawable from them.
 * The check that the result is a SuccessResult or ErrorResult runs after that construction, and
 * any other ImageResult ends in UnsupportedResultException.
 */
package app.transition;

import target.EmptyComposableStub;

import request.ErrorResult;
import request.ImageResult;
import request.SuccessResult;
import imaging.ImageOptions;
import drawables.CrossfadeDrawable;
import errors.UnsupportedResultException;

import android.graphics.drawable.Drawable;

public final class CrossfadeTransition implements Transition {
    public final EmptyComposableStub context;
    public final ImageResult result;
    public final int durationMillis;
    public final boolean fadeStart;

    /**
     * Uses the same duration rule as CrossfadeFactory: zero or negative throws
     * IllegalArgumentException, with the fields already assigned when it does.
     */
    public CrossfadeTransition(EmptyComposableStub context, ImageResult result, int durationMillis, boolean fadeStart) {
        this.context = context;
        this.result = result;
        this.durationMillis = durationMillis;
        this.fadeStart = fadeStart;

        if (durationMillis <= 0) {
            throw new IllegalArgumentException("durationMillis must be > 0.");
        }
    }

    @Override
    public void transition() {

        Drawable drawable = result.getDrawable();
        ImageOptions options = this.result.getRequest().options;

        // dither is true for any non-success result and for a success whose allowPlaceholder is
        // false, so only a success with allowPlaceholder set yields false.
        boolean dither = !(result instanceof SuccessResult)
                || !((SuccessResult) result).allowPlaceholder;

        new CrossfadeDrawable(
                drawable,
                options,
                durationMillis,
                dither,
                fadeStart
        );

        if (!(result instanceof SuccessResult) && !(result instanceof ErrorResult)) {
            throw new UnsupportedResultException();
        }
    }
}
