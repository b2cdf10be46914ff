// Stand-in that compiles and never runs: protobuf-lite's minified MessageLite, read by com/google/protobuf/v0_2.
package com.google.protobuf;

public abstract class r0_2 {
    public abstract Builder newBuilderForType();

    public interface Builder {
        Object buildPartial();
    }
}
