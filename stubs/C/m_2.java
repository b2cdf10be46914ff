// Stand-in that compiles and never runs: Compose's minified lazy-list item content, re-entered by app/dispatch/RecomposeAction.
package C;

public final class m_2 extends E.Q_2 {
    public void e(int index, Object key, c0.q_2 composer, int changed) {
    }
}
