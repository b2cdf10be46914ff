// Stand-in that compiles and never runs: media3's SeekMap as ProgressiveMediaPeriod receives it; a type only, for app/tasks/MultiTaskRunnable.
package items

class PlaybackItem
