/*
 * Holds two shared ComposableLambda instances, built once in the static initializer from the
 * content and preview AppContentLambda singletons, each with its own fixed key.
 */
package app.di;

import composable.ComposableLambda;

public abstract class ComposeConstants {

    public static final ComposableLambda lambdaFirst;

    public static final ComposableLambda lambdaSecond;

    static {
        AppContentLambda content = AppContentLambda.content;
        lambdaFirst = new ComposableLambda(false, -910154322, content);
        AppContentLambda preview = AppContentLambda.preview;
        lambdaSecond = new ComposableLambda(false, 1405590843, preview);
    }
}
