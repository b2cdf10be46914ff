// Stand-in that compiles and never runs: kotlin-reflect's minified class id; a type only, for model/.
package I6;

public final class b_2 {
}
