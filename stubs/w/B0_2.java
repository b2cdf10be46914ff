// Stand-in that compiles and never runs: a scroll scope; a type only, for app/dispatch.
package w;

public class B0_2 {
}
