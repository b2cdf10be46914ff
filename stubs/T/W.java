// Stand-in for an unidentified library singleton that a composition-local default touches; no job reads it.
package T;

public final class W {
    public static final c0.B_2 a = null;
}
