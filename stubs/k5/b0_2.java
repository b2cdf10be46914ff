// Stand-in that compiles and never runs: a Saver; a type only, for app/dispatch.
package k5;

public class b0_2 {
}
