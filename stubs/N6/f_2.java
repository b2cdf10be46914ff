// Stand-in that compiles and never runs: kotlin-reflect's minified enum value; a type only, for model/.
package N6;

public final class f_2 {
}
