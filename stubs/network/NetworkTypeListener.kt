// Stand-in that compiles and never runs: media3's NetworkTypeObserver.Listener, for app/tasks/MultiTaskRunnable (issue 21).
package network

interface NetworkTypeListener {
    fun onNetworkTypeChanged(networkType: Int)
}
