// Stand-in that compiles and never runs: a Compose constant (an unspecified AnimationVector2D) that A/DispatchFunction returns.
package T;

public final class V_2 {
    public static final Object a = null;
}
