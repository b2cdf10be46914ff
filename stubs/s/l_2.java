// Stand-in that compiles and never runs: Compose's minified AnimationScope (its value state e and velocity vector f), as
// app/player/ui/PlayerRouteHandler's animation branch reads it.
package s;

public final class l_2 {
    public androidx.compose.runtime.MutableState e;
    public Object f;
}
