// Stand-in for an R8 outline of Compose's node updater (set the composite key hash, then the modifiers' update);
// hands on to j3.a_2.s, the same outline under its other name.
package app.compose;

public final class ComposeHelpers {
    public static void updateCompositeKeyHash(int hash, c0.q_2 composer, kotlin.jvm.functions.Function2 setHash, c0.q_2 same,
                                              kotlin.jvm.functions.Function1 apply) {
        j3.a_2.s(hash, composer, setHash, same, apply);
    }
}
