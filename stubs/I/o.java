// Stand-in for an unidentified library singleton that a composition-local default touches; no job reads it.
package I;

public final class o {
    public static final c0.Z0_2 a = null;
}
