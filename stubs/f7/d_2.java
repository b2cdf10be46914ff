// Stand-in that compiles and never runs: a minified holder whose list app/timeout/TimeoutDelegate reads.
package f7;

import java.util.ArrayList;

public final class d_2 {
    public final ArrayList<Object> f = new ArrayList<>();
}
