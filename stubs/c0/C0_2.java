// Plain stand-in for Compose runtime's minified RememberedCoroutineScope (its context, f), named only by the remembered
// scope's error handler that R8 merged into app/sync/LoadErrorHandler (its kind 1); no job runs it.
package c0;

public final class C0_2 {
    public kotlin.coroutines.CoroutineContext f = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
}
