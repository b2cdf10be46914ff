// Stand-in that compiles and never runs: a kotlin-reflect interface that model/WrappedValue implements.
package X6;

public interface l_2 {
}
