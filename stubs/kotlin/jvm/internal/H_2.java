// Stand-in that compiles and never runs: kotlin's minified TypeReference, whose private asString(convertPrimitiveToWrapper)
// app/zenrenor/ActionDispatcher kind 9 calls as d.
package kotlin.jvm.internal;

public class H_2 {
    public String d(boolean convertPrimitiveToWrapper) {
        return toString();
    }
}
