// Stand-in that compiles and never runs: media3's SeekPoint, made by media/seek/TableSeekMap.
package seeking;

public final class SeekPoint {
    public SeekPoint(long timeUs, long position) {
    }
}
