// Stand-in that compiles and never runs: the minified source whose d() app/live/PlaylistActionCallback's default kind
// copies into an entry.
package q6;

public class q_2 {
    public Object d() {
        return null;
    }
}
