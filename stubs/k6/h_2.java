// Stand-in that compiles and never runs: the minified session whose k() app/live/PlaylistActionCallback's default kind
// reads.
package k6;

public class h_2 {
    public Z6.A_2 k() {
        return null;
    }
}
