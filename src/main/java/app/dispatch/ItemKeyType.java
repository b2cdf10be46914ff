package app.dispatch;

import kotlin.jvm.functions.Function1;

public final class ItemKeyType implements E.u_2 {
    public final Function1 key;
    public final Function1 type;
    public final k0.e_2 span;

    /**
     * key may be null, since keyedItem and item both pass null. span has no getter here.
     */
    public ItemKeyType(Function1 key, Function1 type, k0.e_2 span) {
        this.key = key;
        this.type = type;
        this.span = span;
    }

    @Override
    public final Function1 getKey() {
        return this.key;
    }

    @Override
    public final Function1 getType() {
        return this.type;
    }
}
