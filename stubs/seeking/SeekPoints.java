// Stand-in that compiles and never runs: media3's SeekMap.SeekPoints, made by media/seek/TableSeekMap.
package seeking;

public final class SeekPoints {
    public SeekPoints(SeekPoint first, SeekPoint second) {
    }
}
