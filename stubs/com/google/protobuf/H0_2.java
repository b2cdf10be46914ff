// Stand-in that compiles and never runs: protobuf-lite's minified SchemaUtil, called by com/google/protobuf/v0_2.
package com.google.protobuf;

public final class H0_2 {
    public static void A(R0_2 schema, Object message, Object other) {
    }
}
