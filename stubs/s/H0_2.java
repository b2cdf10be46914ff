// Stand-in that compiles and never runs: Compose animation's minified VectorizedAnimationSpec, which app/timeout/TimeoutDelegate implements.
package s;

public interface H0_2 {
    s_2 j(long playTime, s_2 initial, s_2 target, s_2 initialVelocity);

    s_2 o(long playTime, s_2 initial, s_2 target, s_2 initialVelocity);

    int p();

    int u();
}
