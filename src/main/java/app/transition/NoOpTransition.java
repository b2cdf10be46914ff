/*
 * Applies no animation: transition() only checks the kind of result. It reads the drawable from a
 * SuccessResult or an ErrorResult and throws UnsupportedResultException for any other ImageResult.
 */
package app.transition;

import target.EmptyComposableStub;

import request.ErrorResult;
import request.ImageResult;
import request.SuccessResult;
import errors.UnsupportedResultException;

import android.graphics.drawable.Drawable;

public final class NoOpTransition implements Transition {

    public final EmptyComposableStub context;
    public final ImageResult result;

    public NoOpTransition(EmptyComposableStub context, ImageResult result) {
        this.context = context;
        this.result = result;
    }

    @Override
    public void transition() {
        // A null result fails both instanceof tests and reaches the else branch, so it also throws
        // UnsupportedResultException.
        if (result instanceof SuccessResult) {
            Drawable drawable = ((SuccessResult) result).drawable;

        } else if (result instanceof ErrorResult) {
            Drawable drawable = ((ErrorResult) result).drawable;

        } else {
            throw new UnsupportedResultException();
        }
    }
}
