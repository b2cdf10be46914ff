// Stand-in for an R8 outline class (remember { MutableInteractionSource() }); hands on to
// androidx.compose.foundation.interaction.
package j5;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class m_2 {
    public static MutableInteractionSource r(c0.q_2 composer) {
        MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
        composer.l0(source);
        return source;
    }
}
