// Stand-in that compiles and never runs: media3's minified ExoPlayerImpl, w1 and m1 its stop and release, as
// app/live/DisposableCleanup kind 0 calls them.
package f2;

public class B_2 {
    public void w1() {
    }

    public void m1() {
    }
}
