package app.dispatch;

import C.i_2;
import C.j_2;
import C.x;

import E.u0_2;

import kotlin.jvm.functions.Function1;

public final class ScopeBuilder extends E.p_2 {
    public final u0_2 state = new u0_2();

    /**
     * block runs inside the constructor, after state is initialised but before construction
     * finishes.
     */
    public ScopeBuilder(Function1 block) {
        block.invoke(this);
    }

    public static void keyedItem(ScopeBuilder builder, k0.e_2 content) {
        builder.getClass();
        i_2 typeBlock = new i_2(null, 0);
        j_2 contentBlock = new j_2(content, 0);
        k0.e_2 wrappedContent = new k0.e_2(true, -857469575, contentBlock);
        ItemKeyType entry = new ItemKeyType(null, typeBlock, wrappedContent);
        // keyedItem always adds at index 1 with a null key, wrapping content in a fresh k0.e_2.
        builder.state.a(1, entry);
    }

    public static void item(ScopeBuilder builder, int index, k0.e_2 content) {
        builder.addItem(index, null, x.f, content);
    }

    @Override
    public final u0_2 k() {
        return state;
    }

    public final void addItem(int index, Function1 key, Function1 type, k0.e_2 content) {
        ItemKeyType entry = new ItemKeyType(key, type, content);
        state.a(index, entry);
    }
}
