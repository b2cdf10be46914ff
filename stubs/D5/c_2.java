// Stand-in for okio's minified file systems (JvmSystemFileSystem / NioSystemFileSystem, chosen by kind): type only,
// made by a supplier branch that no job runs.
package D5;

public final class c_2 {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }
}
