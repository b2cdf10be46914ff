// Stand-in that compiles and never runs: a media3 analytics event lambda, made by app/tasks/MultiTaskRunnable.
package analytics

class AnalyticsEvent(kind: Int)
