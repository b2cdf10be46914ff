/*
 * Value wrapper around a non-null name string, whose equality and hash depend only on that name.
 */
package Y3;

public final class c_2 {

  public final String a;

  public c_2(String name) {
    if (name == null) {
      throw new NullPointerException("name is null");
    }
    this.a = name;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof c_2)) return false;

    c_2 encoding = (c_2) o;
    return a.equals(encoding.a);
  }

  @Override
  public int hashCode() {
    // The hash is 1000003 XOR the name's hash, so for the name "a", whose hash is 97, it is
    // 999970.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= a.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return androidx.concurrent.futures.a_2.q(new StringBuilder("Encoding{name=\""), a, "\"}");
  }
}
