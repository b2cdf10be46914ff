// Stand-in that compiles and never runs: okio's segment base of app/io/RefCountedSegment.
package app.io;

public class SegmentBase {
}
