// Stand-in that compiles and never runs: navigation's minified owner of the destination listeners, b() the listeners
// and b(listener) a removal, as app/live/DisposableCleanup kind 1 calls them.
package androidx.navigation;

public abstract class V_2 {
    public V_2 b() {
        return this;
    }

    public void b(k_2 listener) {
    }
}
