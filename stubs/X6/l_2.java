// Stand-in that compiles and never runs: a kotlin-reflect interface that model/WrappedValue implements (issue 21).
package X6;

public interface l_2 {
}
