// Stand-in that compiles and never runs: the minified holder whose map d app/live/DisposableCleanup's default kind
// clears a key from.
package r;

public class p_2 {
    public final p.G_2 d = new p.G_2();
}
