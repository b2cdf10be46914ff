// Stand-in that compiles and never runs: kotlinx.coroutines' ContextScope; a type only, for app/dispatch (issue 21).
package t7;

public class c_2 {
}
