// Stand-in that compiles and never runs: Compose's OverscrollEffect; a type only, for app/dispatch.
package u;

public class t_2 {
}
