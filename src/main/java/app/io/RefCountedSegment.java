/*
 * Segment whose int field b is changed atomically through one shared static updater.
 */
package app.io;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class RefCountedSegment extends SegmentBase {

    /**
     * 由 refCountUpdater 按字段名 "b" 原子更新
     */
    public volatile int b;

    /**
     * Renaming b or dropping volatile makes newUpdater throw during class initialization.
     */
    public static final AtomicIntegerFieldUpdater refCountUpdater =
            AtomicIntegerFieldUpdater.newUpdater(RefCountedSegment.class, "b");

}
