// Stand-in for the minified DefaultIoScheduler; hands on to kotlinx.coroutines.Dispatchers.IO.
package v7;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class d_2 {
    public static final CoroutineDispatcher f = Dispatchers.getIO();
}
