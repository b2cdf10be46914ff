/*
 * Chooses a transition for each image result. Results that are not a SuccessResult, or that came
 * from the memory cache, get a NoOpTransition. Every other success gets a CrossfadeTransition
 * carrying this factory's duration and fadeStart flag. Two factories with the same duration and
 * flag compare equal and hash alike.
 */
package app.transition;

import target.EmptyComposableStub;

import source.DataSource;
import request.ImageResult;
import request.SuccessResult;

public final class CrossfadeFactory implements TransitionFactory {
    public final int durationMillis;
    public final boolean fadeStart;

    /**
     * Zero or negative durations throw IllegalArgumentException, and fadeStart is always false for
     * factories built by this constructor.
     */
    public CrossfadeFactory(int durationMillis) {
        this.durationMillis = durationMillis;
        this.fadeStart = false;
        if (durationMillis <= 0) {
            throw new IllegalArgumentException("durationMillis must be > 0.");
        }
    }

    @Override
    public Transition create(EmptyComposableStub context, ImageResult result) {
        // Non-success results and memory-cache hits are shown without a crossfade
        if (!(result instanceof SuccessResult) ||
                ((SuccessResult) result).dataSource == DataSource.MEMORY_CACHE) {
            return new NoOpTransition(context, result);
        }
        return new CrossfadeTransition(context, result, durationMillis, fadeStart);
    }

    @Override
    public boolean equals(Object other) {
        return this == other ||
                (other instanceof CrossfadeFactory &&
                        durationMillis == ((CrossfadeFactory) other).durationMillis &&
                        fadeStart == ((CrossfadeFactory) other).fadeStart);
    }

    @Override
    public int hashCode() {
        // Worked example: durationMillis 300 with fadeStart false gives 31 * 300 +
        // Boolean.hashCode(false) = 9300 + 1237 = 10537.
        int result = durationMillis;
        result = 31 * result + Boolean.hashCode(fadeStart);
        return result;
    }
}
