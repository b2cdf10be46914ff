/*
 * Handles a message type through its unknown-field store. The constructor keeps an unknown-field
 * schema, an extension schema and a default instance. j() creates new instances from that default.
 * f, g and e compute the serialized size, equality and hash using only the message's
 * unknownFields, and f caches the size inside that field set.
 */
package com.google.protobuf;

public final class v0_2 implements G0_2 {

  public final r0_2 a;

  public final R0_2 b;

  public final y_2 c;

  public v0_2(
      R0_2 unknownFieldSchema,
      y_2 extensionSchema,
      r0_2 defaultInstance) {
    this.b = unknownFieldSchema;
    // Calling getClass() on null throws a NullPointerException, so a null extension schema stops
    // construction before c and a are assigned.
    extensionSchema.getClass();
    this.c = extensionSchema;
    this.a = defaultInstance;
  }

  @Override
  public final Object j() {
    // A J_2 default can make a mutable instance itself. Any other default goes through a new
    // builder and its buildPartial.
    return a instanceof J_2
        ? ((J_2) a).newMutableInstance()
        : a.newBuilderForType().buildPartial();
  }

  @Override
  public final void a(Object message, j0_2 writer) {
    this.c.getClass();
    j3.a_2.u(message);
    throw null;
  }

  @Override
  public final void b(Object message, Object other) {
    H0_2.A(b, message, other);
  }

  @Override
  public final void i(Object message, T.z_2 stack, x extensions) {
    b.getClass();
    R0_2.a(message);
    this.c.getClass();
    message.getClass();
    // Extension merging is not supported for this message type.
    throw new ClassCastException();
  }

  @Override
  public final void h(Object message, byte[] data, int position, int limit, Z3.c_2 reader) {
    J_2 instance = (J_2) message;
    // Replace the shared empty unknown-field set with a mutable one.
    if (instance.unknownFields == Q0_2.f) {
      instance.unknownFields = new Q0_2();
    }
    throw j5.m_2.i(message);
  }

  @Override
  public final void c(Object message) {
    b.getClass();
    R0_2.b(message);
    this.c.getClass();
    j3.a_2.u(message);
    throw null;
  }

  @Override
  public final boolean d(Object message) {
    this.c.getClass();
    j3.a_2.u(message);
    throw null;
  }

  @Override
  public final int f(J_2 message) {
    b.getClass();
    Q0_2 unknownFields = message.unknownFields;
    int messageSize = unknownFields.d;
    // -1 marks a size that has not been computed yet. Any other cached value is returned without
    // walking the fields again.
    if (messageSize == -1) {
      // Size not computed yet: sum the encoded size of every stored field and cache it.
      messageSize = 0;
      // The loop walks the first unknownFields.a entries of the parallel tag and value arrays. An
      // empty set gives size 0, which is cached like any other result.
      for (int i = 0; i < unknownFields.a; i++) {
        int tag = unknownFields.b[i];
        // The unsigned shift drops the low three bits of the tag. For example, tag 83 (binary
        // 1010011) gives field number 10.
        int fieldNumber = tag >>> 3;
        l_2 value = (l_2) unknownFields.c[i];
        messageSize +=
            t_2.q0(1) * 2
                + t_2.r0(2, fieldNumber)
                + t_2.Z(3, value);
      }
      unknownFields.d = messageSize;
    }
    return messageSize;
  }

  @Override
  public final boolean g(J_2 message, Object other) {
    b.getClass();
    J_2 thisMessage = message;
    // If other is not a J_2, this cast throws a ClassCastException.
    J_2 otherMessage = (J_2) other;
    // Only the unknown-field sets are compared; no other message state is looked at.
    if (!thisMessage.unknownFields.equals(otherMessage.unknownFields)) {
      return false;
    }

    return true;
  }

  @Override
  public final int e(J_2 message) {
    int hashCode = 0;
    b.getClass();
    // Because hashCode starts at 0, 53 * 0 adds nothing, so the result is exactly the
    // unknown-field set's own hash code.
    hashCode = 53 * hashCode + message.unknownFields.hashCode();
    return hashCode;
  }
}
