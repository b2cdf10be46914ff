package app.dispatch;

import c0.c0_2;

import s.i0_2;

public final class ItemLayoutHolder {
    public c0_2 firstPlaceable;
    public c0_2 lastPlaceable;

    public static q0.p_2 createPlaceholder(ItemLayoutHolder holder) {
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
