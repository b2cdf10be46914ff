// Stand-in that compiles and never runs: protobuf-lite's minified UnknownFieldSchema, called by com/google/protobuf/v0_2.
package com.google.protobuf;

public final class R0_2 {
    public static void a(Object message) {
    }

    public static void b(Object message) {
    }
}
