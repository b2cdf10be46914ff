/*
 * invoke turns its argument into an int, reads that element of the captured list, discards it and
 * returns null. Every variant runs these same three steps, including any value outside 0 to 19
 * that reaches the default branch. So the variant changes nothing observable, and the only
 * possible effect of a call is an exception for a bad argument or index.
 */
package app.ui.admin;

import java.util.List;

/* ═══════════════════════════════════════════════════════════════
 *  IndexGetterLambda.
 *  Every variant reads the item at the given index (so a bad index
 *  throws) and returns null.
 * ═══════════════════════════════════════════════════════════════ */
public final class IndexGetterLambda implements kotlin.jvm.functions.Function1 {

    /**
     * Used only to pick a switch branch, and every branch behaves identically.
     */
    public final int variant;

    /**
     * Read by position only; this class never modifies the list.
     */
    public final List items;

    public IndexGetterLambda(int variant, List items) {
        this.variant = variant;
        this.items = items;
    }

    /**
     * p1 must be a Number, otherwise the cast throws ClassCastException. intValue narrows wider
     * values: a Long of 4294967297 becomes 1.
     */
    @Override public final Object invoke(Object p1) {
        switch (variant) {
            case 0:
                {
                    int n = ((Number) p1).intValue();
                    // The element is fetched and dropped. For a list of size 3, indexes 0 to 2
                    // return normally, while 3 or -1 throw IndexOutOfBoundsException out of
                    // invoke.
                    items.get(n);
                    // null is returned on every path that does not throw, whatever the element
                    // holds, even a null element.
                    return null;
                }
            case 1:
                {
                    int n = ((Number) p1).intValue();
                    items.get(n);
                    return null;
                }
            case 2:
                {
                    int n = ((Number) p1).intValue();
                    items.get(n);
                    return null;
                }
            case 3:
                {
                    int n = ((Number) p1).intValue();
                    items.get(n);
                    return null;
                }
            case 4:
                {
                    int n = ((Number) p1).intValue();
                    items.get(n);
                    return null;
                }
            case 5:
                {
                    int n = ((Number) p1).intValue();
                    items.get(n);
                    return null;
                }
            case 6:
                {
                    int n = ((Number) p1).intValue();
                    items.get(n);
                    return null;
                }
            case 7:
                {
                    int n = ((Number) p1).intValue();
                    items.get(n);
                    return null;
                }
            case 8:
                {
                    int n = ((Number) p1).intValue();
                    items.get(n);
                    return null;
                }
            case 9:
                {
                    // Like its neighbours, case 9 repeats case 0 step for step, so a change to one
                    // variant has to be made in its own case.
                    int n = ((Number) p1).intValue();
                    items.get(n);
                    return null;
                }
            case 10:
                {
                    int n = ((Number) p1).intValue();
                    items.get(n);
                    return null;
                }
            case 11:
                {
                    int n = ((Number) p1).intValue();
                    items.get(n);
                    return null;
                }
            case 12:
                {
                    int n = ((Number) p1).intValue();
                    items.get(n);
                    return null;
                }
            case 13:
                {
                    int n = ((Number) p1).intValue();
                    items.get(n);
                    return null;
                }
            case 14:
                {
                    int n = ((Number) p1).intValue();
                    items.get(n);
                    return null;
                }
            case 15:
                {
                    int n = ((Number) p1).intValue();
                    items.get(n);
                    return null;
                }
            case 16:
                {
                    int n = ((Number) p1).intValue();
                    items.get(n);
                    return null;
                }
            case 17:
                {
                    int n = ((Number) p1).intValue();
                    items.get(n);
                    return null;
                }
            case 18:
                {
                    int n = ((Number) p1).intValue();
                    items.get(n);
                    return null;
                }
            case 19:
                {
                    int n = ((Number) p1).intValue();
                    items.get(n);
                    return null;
                }
            // Reached for every variant other than 0 to 19, negative ones included, with the same
            // conversion, lookup and null result as above.
            default: {
                int n = ((Number) p1).intValue();
                items.get(n);
                return null;
            }
        }
    }
}
