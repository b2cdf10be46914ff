// Stand-in for Compose's minified KeyEvent (the boxed value class): the project's key handlers read the
// Android event from field a.
package I0;

public final class b_2 {
    public final android.view.KeyEvent a;

    public b_2(android.view.KeyEvent event) {
        this.a = event;
    }
}
