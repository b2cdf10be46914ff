/*
 * On each call, writes into the shared MutableState and returns F5.r_2.a, replacing whatever the
 * state held. Kind 0 stores item itself, kind 1 stores Pair("movie", item), and every other kind
 * stores Pair("series", item).
 */
package app.zenrenor;

import com.altaro.app.tv.domain.model.CategoryItemModel;

// Stores the category item, or the item paired with its content type, in the given state.
public final class CategorySelectAction2 implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final CategoryItemModel item;
    public final androidx.compose.runtime.MutableState state;

    public CategorySelectAction2(CategoryItemModel item, androidx.compose.runtime.MutableState state, int kind) {
        this.kind = kind;
        this.item = item;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                state.setValue(item);
                return F5.r_2.a;
            }
            case 1: {
                kotlin.Pair it = new kotlin.Pair("movie", item);
                state.setValue(it);
                return F5.r_2.a;
            }
            // Kind 2, and any other value outside 0 and 1, takes this branch, so a fresh series
            // pair is stored on each call.
            default: {
                kotlin.Pair it = new kotlin.Pair("series", item);
                state.setValue(it);
                return F5.r_2.a;
            }
        }
    }
}
