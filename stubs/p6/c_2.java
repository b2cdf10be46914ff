// Stand-in that compiles and never runs: a kotlin-reflect type only, for model/WrappedValue.
package p6;

public final class c_2 {
}
