/*
 * Packs the arguments for one of three favorite composables and, when invoked with a composer,
 * picks the call by kind: 0 renders ComponentFactory.favoriteItemRow, 1 renders
 * favoriteItemRowSubtitle, and any other value renders FavoriteCardKt.FavoriteCard. The fields are
 * typed Object so the same slots can carry either two strings and a modifier, or an entity, a
 * focus requester and a callback.
 */
package app.zenrenor;

import F5.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.layout.ComponentFactory;
import app.layout.FavoriteCardKt;
import com.altaro.app.tv.data.local.entity.FavoriteEntity;

public final class FavoriteItemContent implements Function2<Object, Object, Object> {
    /**
     * Fixed at construction; the seven-argument constructor takes it from the caller.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Function0 onClick;
    public final Object item;
    public final int flags;

    /**
     * This constructor always sets kind 2, so first is a FavoriteEntity, second a androidx.compose.ui.focus.FocusRequester and item
     * a Function0.
     */
    public FavoriteItemContent(FavoriteEntity favoriteEntity, androidx.compose.ui.focus.FocusRequester focusRequester, boolean flag, Function0 onClick, Function0 item, int flags) {
        this.kind = 2;
        this.first = favoriteEntity;
        this.second = focusRequester;
        this.flag = flag;
        this.onClick = onClick;
        this.item = item;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        // The change value is only checked to be a non-null Number and is otherwise unused.
        c0.q_2 composer = (c0.q_2) composerArg;
        ((Number) changedArg).getClass();
        // Every branch passes flags ORed with 1 through c0.r_2.I, so 2 becomes 3 and 3 stays 3.
        switch (kind) {
            case 0:
                // Kinds 0 and 1 cast first and second to String and item to androidx.compose.ui.Modifier. Values of any
                // other type fail here with ClassCastException.
                ComponentFactory.favoriteItemRow((String) this.first, (String) this.second, this.flag, (androidx.compose.ui.Modifier) this.item, this.onClick, composer, c0.r_2.I(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                ComponentFactory.favoriteItemRowSubtitle((String) this.first, (String) this.second, this.flag, (androidx.compose.ui.Modifier) this.item, this.onClick, composer, c0.r_2.I(this.flags | 1));
                return Unit.INSTANCE;
            default:
                // Negative kinds and kinds above 2 also land here, so they need the entity, focus
                // requester and Function0 that the six-argument constructor stores.
                FavoriteCardKt.FavoriteCard((FavoriteEntity) this.first, (androidx.compose.ui.focus.FocusRequester) this.second, this.flag, this.onClick, (Function0) this.item, composer, c0.r_2.I(this.flags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Stores the modifier in item and keeps onClick separate. Callers should pass kind 0 or 1
     * here, since any other kind casts first to FavoriteEntity in invoke.
     */
    public FavoriteItemContent(String first, String second, boolean flag, androidx.compose.ui.Modifier modifier, Function0 onClick, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.item = modifier;
        this.onClick = onClick;
        this.flags = flags;
    }
}
