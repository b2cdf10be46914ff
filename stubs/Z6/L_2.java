// Stand-in that compiles and never runs: the minified owner whose session app/live/PlaylistActionCallback's default
// kind reads.
package Z6;

public class L_2 {
    public k6.h_2 h() {
        return null;
    }
}
