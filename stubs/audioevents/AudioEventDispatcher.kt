// Stand-in that compiles and never runs: media3's AudioRendererEventListener.EventDispatcher, for app/tasks/MultiTaskRunnable.
package audioevents

class AudioEventDispatcher(@JvmField val listener: Any?)
