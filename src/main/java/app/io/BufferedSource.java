/*
 * Declares buffered reading: single bytes and big values, bulk reads into arrays or sinks,
 * skipping, copying to a sink, exhaustion checks, and access to the underlying buffer.
 */
package app.io;

public interface BufferedSource extends Source{
    Buffer buffer();

    Segment peek();

    boolean exhausted();

    /** 读取一个字节 */
    byte readByte();

    /**
     * @param byteCount 数据长度
     */
    boolean request(long byteCount);

    /** 读取两个字节 */
    short readShort();

    /** 读取四个字节 */
    int readInt();

    /** 读取八个字节 */
    long readLong();

    /**
     * @param bufferSegments 目标
     */
    long readAll(Sink bufferSegments);

    int read(byte[] bytes, int offset, int count);

    void skip(long count);

    void copyTo(Sink target, long count);

}
