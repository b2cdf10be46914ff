/*
 * Contract for building a Transition from a context and a result; NONE is one shared NoOpFactory
 * instance.
 */
package app.transition;

import target.EmptyComposableStub;

import request.ImageResult;

public interface TransitionFactory {
    Transition create(EmptyComposableStub context, ImageResult result);

    NoOpFactory NONE = new NoOpFactory();
}
