// Stand-in that compiles and never runs: okio's Buffer, which app/io/Sink writes to.
package app.io;

public class Buffer {
    public void write(byte[] source, int offset, int byteCount) {
    }
}
