/*
 * A closeable, flushable output; writeAll works only on a Buffer and writes the array's full
 * length.
 */
package app.io;

import java.io.Flushable;

/**
 * <p>
 * IO流
 */
public interface Sink extends AutoCloseable, Flushable {

    static void writeAll(Sink sink, byte[] segment) {
        int length = segment.length;
        ((Buffer) sink).write(segment, 0, length);
    }

}
