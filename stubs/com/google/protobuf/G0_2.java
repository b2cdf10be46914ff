// Stand-in that compiles and never runs: protobuf-lite's minified Schema, which com/google/protobuf/v0_2 implements.
package com.google.protobuf;

public interface G0_2 {
    Object j();

    void a(Object message, j0_2 writer);

    void b(Object message, Object other);

    void i(Object message, T.z_2 input, x extensions);

    void h(Object message, byte[] data, int position, int limit, Z3.c_2 registers);

    void c(Object message);

    boolean d(Object message);

    int f(J_2 message);

    boolean g(J_2 message, Object other);

    int e(J_2 message);
}
