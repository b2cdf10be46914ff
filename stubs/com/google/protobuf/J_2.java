// Stand-in that compiles and never runs: protobuf-lite's minified GeneratedMessageLite, read by com/google/protobuf/v0_2.
package com.google.protobuf;

public abstract class J_2 extends r0_2 {
    public Q0_2 unknownFields = Q0_2.f;

    public abstract Object newMutableInstance();
}
