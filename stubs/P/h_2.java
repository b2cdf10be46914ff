// Stand-in for an unidentified library singleton that a composition-local default touches; no job reads it.
package P;

public final class h_2 {
    public static final c0.B_2 a = null;
}
