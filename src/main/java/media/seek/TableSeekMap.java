package media.seek;

import seeking.SeekPoint;
import seeking.SeekPoints;

import tasks.Checks;
import tasks.NumberUtils;

/**
 * Seek map backed by a table of 100 entries that maps each percent of the duration to a byte
 * position, scaled to the range [0, 256).
 */
public final class TableSeekMap implements SeekMap {

  public final long[] seekTable; // can be null
  public final long startOffset;
  public final long dataEndPosition;
  public final int minOffset;
  public final long dataSize;

  public final long durationUs;
  public final int averageBitrate;

  /**
   * Creates a new instance for the given table.
   *
   * @param startOffset The position at which the data starts.
   * @param minOffset The smallest offset into the media data that should be exposed.
   * @param durationUs The duration in microseconds.
   * @param averageBitRate The average bit rate in bits per second.
   * @param dataSize The size of the data, in bytes. Or -1 if unknown.
   * @param seekTable A seek table containing seek positions, interpreted as percentage of byte size
   *     (scaled to a range of [0, 256)).
   */
  public TableSeekMap(
          long startOffset,
          int minOffset,
          long durationUs,
          int averageBitRate,
          long dataSize,
          long[] seekTable) {
    this.startOffset = startOffset;
    this.minOffset = minOffset;
    this.durationUs = durationUs;
    this.averageBitrate = averageBitRate;
    this.dataSize = dataSize;
    this.seekTable = seekTable;
    // dataSize of -1 means the size is unknown, and then the end position is -1 too. Otherwise
    // startOffset 100 with dataSize 1000 gives an end of 1100.
    dataEndPosition = dataSize != -1L ? startOffset + dataSize : -1L;
  }

  @Override
  public long getDataEndPosition() {
    return dataEndPosition;
  }

  @Override
  public boolean isSeekable() {
    return seekTable != null;
  }

  @Override
  public long getTimeUs(long position) {
    // The offset is measured from startOffset. Anything at or below minOffset, and every position
    // when there is no table, maps to time 0.
    long offsetByMin = position - startOffset;
    if (!isSeekable() || offsetByMin <= minOffset) {
      return 0;
    }


    long[] seekTable = this.seekTable;
    Checks.checkNotNull(seekTable);
    // Scales the offset into the table's 0..256 range. For example, offset 500 of dataSize 1000
    // gives 128.0.
    double percent = (256.0 * offsetByMin) / dataSize;

    // The index of the entry found is the percent of the duration, so index 42 starts at 42% of
    // durationUs.
    int internalPosition = NumberUtils.binarySearchFloor(seekTable, (long) percent, true);

    long lowerTimeUs = (durationUs * internalPosition) / 100L;
    long lowerSeekTableValue = seekTable[internalPosition];


    long upperTimeUs =(internalPosition + 1) * durationUs / 100;
    // There is no entry after index 99, so the upper bound is 256, the end of the data.
    long upperSeekTableValue =
            (internalPosition == 99) ? 256 : seekTable[internalPosition + 1];


    // Equal neighbouring entries would divide by zero, so the fraction falls back to 0 and the
    // lower time is used.
    double fractionInInterval =
            (lowerSeekTableValue == upperSeekTableValue)
                    ? 0
                    : (percent - lowerSeekTableValue) / (upperSeekTableValue - lowerSeekTableValue);

    return lowerTimeUs + Math.round(fractionInInterval * (upperTimeUs - lowerTimeUs));
  }

  @Override
  public SeekPoints getSeekPoints(long timeUs) {
    if (!isSeekable()) {
      // Without a table, every time seeks to the start of the exposed data at time 0.
      SeekPoint startPoint = new SeekPoint(/* timeUs= */ 0, startOffset + minOffset);
      return new SeekPoints(startPoint, startPoint);
    }

    long clampedTimeUs = NumberUtils.constrainValue(timeUs, 0, durationUs);
    double percentTime = 100.0 * clampedTimeUs / durationUs;

    double percent;
    if (percentTime <= 0.0) {
      percent = 0.0;
    } else if (percentTime >= 100.0) {
      percent = 256.0;
    } else {
      // The integer part picks the entry and the fractional part interpolates toward the next one.
      // For example, 42.5% lies halfway between entries 42 and 43.
      int internalPosition = (int) percentTime;
      long[] seekTable = this.seekTable;
      Checks.checkNotNull(seekTable);
      double firstSeekTableValue = seekTable[internalPosition];
      double secondSeekTableValue =
              (internalPosition == 99) ? 256 : seekTable[internalPosition + 1];
      percent = firstSeekTableValue + (percentTime - internalPosition) * (secondSeekTableValue - firstSeekTableValue);
    }

    long timeOffset = Math.round((percent / 256.0) * dataSize);
    // Keeps the seek position between minOffset and the last byte, so a rounded 256/256 never
    // points past the data.
    timeOffset = NumberUtils.constrainValue(timeOffset, minOffset, dataSize - 1);
    long seekPointPosition = startOffset + timeOffset;
    SeekPoint seekPoint = new SeekPoint(clampedTimeUs, seekPointPosition);
    return new SeekPoints(seekPoint, seekPoint);
  }

  @Override
  public int getAverageBitrate() {
    return averageBitrate;
  }

  @Override
  public long getDurationUs() {
    return durationUs;
  }
}
