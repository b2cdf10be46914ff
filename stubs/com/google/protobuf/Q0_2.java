// Stand-in that compiles and never runs: protobuf-lite's minified UnknownFieldSetLite, read by com/google/protobuf/v0_2.
package com.google.protobuf;

public final class Q0_2 {
    public static final Q0_2 f = new Q0_2();
    public int a;
    public int[] b = new int[0];
    public Object[] c = new Object[0];
    public int d = -1;
}
