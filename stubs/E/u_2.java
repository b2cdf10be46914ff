// Stand-in that compiles and never runs: Compose's minified LazyLayoutIntervalContent.Interval, which app/dispatch/ItemKeyType implements.
package E;

import kotlin.jvm.functions.Function1;

public interface u_2 {
    Function1 getKey();

    Function1 getType();
}
