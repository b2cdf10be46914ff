// Stand-in that compiles and never runs: the minified scatter map that app/live/DisposableCleanup kinds 2 and 3 read,
// k(key) the entry's removal.
package p;

public class G_2 {
    public Object k(Object key) {
        return null;
    }

    /** set(key, value), as app/zenrenor/ActionDispatcher kind 12 registers a scope's values */
    public void m(Object key, Object value) {
    }
}
