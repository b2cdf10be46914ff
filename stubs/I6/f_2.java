// Stand-in that compiles and never runs: kotlin-reflect's minified name; a type only, for model/ (issue 21).
package I6;

public final class f_2 {
}
