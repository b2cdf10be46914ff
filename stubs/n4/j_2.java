// Stand-in that compiles and never runs: the minified holder whose field d app/live/PlaylistActionCallback's default
// kind reads as a Y6.o.
package n4;

public class j_2 {
    public Object d;
}
