/*
 * Immutable value holding a non-null payload and a b_2 productData; its equality, hash and text
 * also fold in the fixed d_2.DEFAULT constant, and the text always shows a null code.
 */
package Y3;

import com.google.firebase.messaging.reporting.MessagingClientEventExtension;

public final class a_2 {

  public final MessagingClientEventExtension a;

  public final b_2 b;

  /**
   * Only payload is checked for null; productData is stored exactly as given.
   */
  public a_2(MessagingClientEventExtension payload, b_2 productData) {
    if (payload == null) {
      throw new NullPointerException("Null payload");
    }
    a = payload;
    b = productData;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof a_2)) {
      return false;
    }
    a_2 other = (a_2) o;
    // The code is always null and the priority is always DEFAULT.
    return a.equals(other.a) && d_2.DEFAULT.equals(d_2.DEFAULT) && b.equals(other.b);
  }

  @Override
  public final int hashCode() {
    // Each part is folded in with the multiplier 1000003 in int arithmetic, where overflow wraps:
    // payload's hash first, then d_2.DEFAULT's hash, with productData's hash XORed in last.
    int h$ = ((1000003 * 1000003 ^ a.hashCode()) * 1000003 ^ d_2.DEFAULT.hashCode()) * 1000003;
    return b.hashCode() ^ h$;
  }

  @Override
  public final String toString() {
    return "Event{code=null, payload=" + a + ", priority=" + d_2.DEFAULT + ", productData=" + b + "}";
  }
}
