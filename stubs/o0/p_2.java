// Stand-in that compiles and never runs: Compose's minified snapshot collection, remove its removal, as
// app/live/DisposableCleanup kinds 1 and 3 call it.
package o0;

public class p_2 {
    public boolean remove(Object element) {
        return false;
    }
}
