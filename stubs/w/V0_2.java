// Stand-in that compiles and never runs: a lazy layout; a type only, for app/dispatch.
package w;

public class V0_2 {
}
