// Stand-in that compiles and never runs: media3's SeekMap, which media/seek/TableSeekMap implements.
package media.seek;

import seeking.SeekPoints;

public interface SeekMap {
    long getDataEndPosition();

    boolean isSeekable();

    long getTimeUs(long position);

    SeekPoints getSeekPoints(long timeUs);

    int getAverageBitrate();

    long getDurationUs();
}
