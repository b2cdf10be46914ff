/*
 * Ignores the kind of result and always returns a NoOpTransition. Any two NoOpFactory instances
 * count as equal and share the class's hash code.
 */
package app.transition;

import target.EmptyComposableStub;

import request.ImageResult;

public final class NoOpFactory implements TransitionFactory {
    @Override
    public Transition create(EmptyComposableStub context, ImageResult result) {
        return new NoOpTransition(context, result);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NoOpFactory;
    }

    @Override
    public int hashCode() {
        return this.getClass().hashCode();
    }
}
