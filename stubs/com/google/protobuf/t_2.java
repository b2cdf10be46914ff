// Stand-in that compiles and never runs: protobuf-lite's minified CodedOutputStream size helpers, called by com/google/protobuf/v0_2.
package com.google.protobuf;

public final class t_2 {
    public static int q0(int fieldNumber) {
        return 0;
    }

    public static int r0(int fieldNumber, int value) {
        return 0;
    }

    public static int Z(int fieldNumber, l_2 value) {
        return 0;
    }
}
