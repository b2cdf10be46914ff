package app.dispatch;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.Modifier;

import s.i0_2;

public final class ItemLayoutHolder {
    public MutableIntState firstPlaceable;
    public MutableIntState lastPlaceable;

    public static Modifier createPlaceholder(ItemLayoutHolder holder) {
        i0_2 firstSpec = s.e_2.o(400.0F, null, 5);
        long packed = 1;
        // packed holds 1 in both halves: (1 & 0xffffffff) | (1 << 32) = 0x0000000100000001.
        i0_2 secondSpec = s.e_2.o(400.0F, new n1.j_2(packed & 0xffffffffL | packed << 32), 1);
        i0_2 thirdSpec = s.e_2.o(400.0F, null, 5);
        // Only null-checks holder; its fields are not read.
        holder.getClass();
        return new E.k_2(firstSpec, secondSpec, thirdSpec);
    }
}
