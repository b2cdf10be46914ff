// Stand-in for the minified name of kotlinx.coroutines.CoroutineExceptionHandler.Key: f is that key.
package o7;

public final class x {
    public static final kotlinx.coroutines.CoroutineExceptionHandler.Key f = kotlinx.coroutines.CoroutineExceptionHandler.Key;
}
