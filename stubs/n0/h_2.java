// Stand-in that compiles and never runs: Compose's minified SaveableStateRegistry, c() its saved values, as
// app/live/DisposableCleanup kind 2 calls it.
package n0;

import java.util.Collections;
import java.util.Map;

public class h_2 {
    public Map c() {
        return Collections.emptyMap();
    }
}
