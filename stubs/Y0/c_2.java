// Stand-in that compiles and never runs: Compose's minified CollectionInfo, made by app/dispatch/ScrollMetrics.
package Y0;

public final class c_2 {
    public c_2(int rows, int columns) {
    }
}
