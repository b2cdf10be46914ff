// Stand-in that compiles and never runs: media3's VideoRendererEventListener.EventDispatcher, for app/tasks/MultiTaskRunnable.
package videoevents

class VideoEventDispatcher(@JvmField val listener: Any?)
