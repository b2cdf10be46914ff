// Stand-in that compiles and never runs: the minified value that a k6.h_2 session gives app/live/PlaylistActionCallback's
// default kind.
package Z6;

public class A_2 {
}
