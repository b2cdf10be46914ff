// Stand-in that compiles and never runs: Compose's SpringSpec; a type only, for app/dispatch.
package s;

public class i0_2 {
}
