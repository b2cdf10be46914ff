// Stand-in that compiles and never runs: Compose animation's minified AnimationVector; a type only, for app/timeout (issue 21).
package s;

public class s_2 {
}
