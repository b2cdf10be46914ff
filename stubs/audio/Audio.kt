// Stand-in that compiles and never runs: media3's audio capabilities and the listener told of their change, for app/tasks/MultiTaskRunnable.
package audio

class AudioCapabilitiesInfo

interface AudioOutputHandler {
    fun onCapabilitiesChanged(capabilities: AudioCapabilitiesInfo)
}
