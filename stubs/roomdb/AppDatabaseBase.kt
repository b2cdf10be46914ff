// Stand-in that compiles and never runs: Room's RoomDatabase internals that its close reads (invalidation tracker, multi-instance client, connection
// manager), for app/admin/ui/AdminActionLambda's case 5.
package roomdb

class AppDatabaseBase {
    val coroutineScope: Any? = null
    val connectionManager = ConnectionManager()
    fun tracker() = Tracker()

    class ConnectionManager { val connection = java.io.Closeable {} }
    class Tracker { var multiInstanceClient: MultiInstanceClient? = null }
    class MultiInstanceClient(val context: android.content.Context, val serviceConnection: android.content.ServiceConnection) {
        val stopped = java.util.concurrent.atomic.AtomicBoolean()
        val tracker = ObserverTracker()
        val observer: Any? = null
        val service: Service? = null
        val callback: Any? = null
        val clientId = 0
    }
    class ObserverTracker {
        val lock = java.util.concurrent.locks.ReentrantLock()
        val observers = HashMap<Any?, Entry>()
        val tableRegistry = TableRegistry()
    }
    class Entry(val tableIds: IntArray)
    class TableRegistry { val refCounter = RefCounter() }
    /**
     * Always false here; Room's matching call answers true when a table's last observer is
     * removed.
     */
    class RefCounter { fun release(tableIds: IntArray) = false }
    interface Service { fun unregisterCallback(callback: Any?, clientId: Int) }
}

class SyncTask(val tracker: AppDatabaseBase.ObserverTracker, val continuation: Any?)
