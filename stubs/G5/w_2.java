// Stand-in that compiles and never runs: a kotlin-reflect constant returned by model/EmptySupplier (issue 21).
package G5;

public final class w_2 {
    public static final Object f = new Object();
}
