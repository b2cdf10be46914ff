// Stand-in that compiles and never runs: okio's segment base of app/io/RefCountedSegment (issue 21).
package app.io;

public class SegmentBase {
}
