// Stand-in for the minified kotlinx.coroutines.Dispatchers object: touched only by a supplier branch.
package o7;

public final class L_2 {
    public static final L_2 a = new L_2();
}
