// Stand-in that compiles and never runs: Compose's minified MeasureResult, which app/dispatch/CategoryFlowFactory implements.
package O0;

import java.util.Map;

public interface S_2 {
    Map b();

    void c();

    int d();

    int e();
}
