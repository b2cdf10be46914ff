// Stand-in that compiles and never runs: a kotlin-reflect type only, for model/WrappedValue.
package X6;

public final class k_2 {
}
