// Stand-in that compiles and never runs: media3's SeekMap as ProgressiveMediaPeriod receives it; a type only, for app/tasks/MultiTaskRunnable (issue 21).
package items

class PlaybackItem
