/*
 * Calls TvUiComponentsKt.MediaItemList with the stored list, the composer from the first argument
 * and changed with its lowest bit set. Both switch branches make the same call, so every kind
 * gives the same result.
 */
package app.live;

import java.util.List;

public final class ListContentLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;

    public final int changed;
    public final List items;

    public ListContentLambda(int changed, int kind, List items) {
        this.kind = kind;
        this.items = items;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                c0.q_2 composer = (c0.q_2) obj;
                ((Integer) obj2).intValue();
                // The lowest bit of changed is forced on before c0.r_2.I: 0 becomes 1, and 2
                // becomes 3.
                int updateChangedFlags = c0.r_2.I(this.changed | 1);
                TvUiComponentsKt.MediaItemList(this.items, composer, updateChangedFlags);
                return F5.r_2.a;
            default:
                c0.q_2 composer2 = (c0.q_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = c0.r_2.I(this.changed | 1);
                TvUiComponentsKt.MediaItemList(this.items, composer2, updateChangedFlags2);
                return F5.r_2.a;
        }
    }
}
