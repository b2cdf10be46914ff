// Stand-in that compiles and never runs: the minified store that app/live/PlaylistActionCallback's default kind hands
// a key and a copied entry.
package Y6;

public class o {
    public Object y(k6.T_2 key, y6.a_2 entry) {
        return null;
    }
}
