// Stand-in that compiles and never runs: media3's NetworkTypeObserver.Listener, for app/tasks/MultiTaskRunnable.
package network

interface NetworkTypeListener {
    fun onNetworkTypeChanged(networkType: Int)
}
