// Stand-in that compiles and never runs: a scroll state; a type only, for app/dispatch.
package u;

public class u0_2 {
}
