// Stand-in that compiles and never runs: okio's Segment; a type only, for app/io/BufferedSource.
package app.io;

public class Segment {
}
