// Stand-in that compiles and never runs: Compose animation's minified AnimationVector; a type only, for app/timeout.
package s;

public class s_2 {
}
