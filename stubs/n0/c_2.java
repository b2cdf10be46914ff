// Stand-in that compiles and never runs: Compose's minified SaveableStateHolder, i its registry holders and f the saved
// states, as app/live/DisposableCleanup kind 2 reads them.
package n0;

import java.util.HashMap;
import java.util.Map;

public class c_2 {
    public final p.G_2 i = new p.G_2();
    public final Map f = new HashMap();
    /** the parent registry, whose canBeSaved (b) app/zenrenor/ActionDispatcher kind 11 asks */
    public Registry s;

    public interface Registry {
        boolean b(Object value);
    }
}
