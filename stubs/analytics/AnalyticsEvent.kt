// Stand-in that compiles and never runs: a media3 analytics event lambda, made by app/tasks/MultiTaskRunnable (issue 21).
package analytics

class AnalyticsEvent(kind: Int)
