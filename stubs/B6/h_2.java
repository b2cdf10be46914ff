// Stand-in that compiles and never runs: a kotlin-reflect set constant read by model/EmptySupplier.
package B6;

import java.util.Set;

public final class h_2 {
    public static final Set b = java.util.Collections.emptySet();
}
