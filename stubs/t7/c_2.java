// Stand-in that compiles and never runs: kotlinx.coroutines' ContextScope; a type only, for app/dispatch.
package t7;

public class c_2 {
}
