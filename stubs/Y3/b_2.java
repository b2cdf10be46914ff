// Stand-in that compiles and never runs: Firebase transport's minified ProductData; a type only, for Y3/a_2.
package Y3;

public final class b_2 {
}
