// Stand-in that compiles and never runs: media3's VideoRendererEventListener.EventDispatcher, for app/tasks/MultiTaskRunnable (issue 21).
package videoevents

class VideoEventDispatcher(@JvmField val listener: Any?)
