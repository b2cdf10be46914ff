/*
 * Runs one of several zero-argument actions on a bound receiver, chosen by caseId in invoke: input
 * handling, content-capture session lookup, saving the NTP server list to Firestore, back
 * dispatch, database shutdown, a focus request, and a focus-invalidation pass for every other id.
 * Each branch casts receiver to the type it needs, so caseId and receiver must agree or invoke
 * throws ClassCastException. Branches that only cause side effects return Unit. The others return
 * the callee's result or a nullable capture wrapper.
 */
package app.admin.ui

import app.ui.admin.AdminCallbacks
import android.os.Build
import android.os.RemoteException
import android.util.Log
import android.view.View
import capture.CaptureSessions
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.SetOptions
import com.altaro.app.tv.ui.admin.AdminViewModel
import compat.ViewShims
import contentcapture.CaptureSessionWrapper
import coroutines.CoroutineHelpers
import diagnostics.Checks
import focus.FocusInvalidation
import focus.FocusListenerNode
import focus.FocusStatus
import focus.TargetNode
import foundation.FocusableElement
import input.InputHandler
import kotlinx.coroutines.flow.update
import listeners.TaskListener
import navigation.BackDispatcher
import node.LayoutTreeNode
import node.NodeTree
import roomdb.AppDatabaseBase
import roomdb.SyncTask
import ui.ChainNode
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound function references, selected by [caseId]. */
class AdminActionLambda(
    arity: Int, receiver: Any?, owner: Class<*>, name: String,
    signature: String, flags: Int, val caseId: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {

    override fun invoke(): Any? = when (caseId) {
        0 -> (receiver as InputHandler).handle()
        1 -> {
            val view = receiver as View
            val sdk = Build.VERSION.SDK_INT
            // Preparation runs only on API 30 and up, while the session lookup below needs only
            // API 29, so on API 29 a wrapper can be built without this step.
            if (sdk >= 30) {
                ViewShims.prepareContentCapture(view)
            }
            var wrapper: CaptureSessionWrapper? = null
            if (sdk >= 29) {
                val session = CaptureSessions.sessionOf(view)
                if (session != null) {
                    wrapper = CaptureSessionWrapper(session, view)
                }
            }
            // Null when the SDK is below 29 or the view has no capture session.
            wrapper
        }
        2 -> {
            // Saves the current NTP server list to Firestore.
            val viewModel = receiver as AdminViewModel
            val state = viewModel.uiState
            // Each server becomes a map with host and enabled keys, so the list is written as an
            // array of maps in the document.
            val servers = state.value.ntpServers.map { server ->
                mapOf("host" to server.host, "enabled" to server.enabled)
            }
            // serverTimestamp lets the Firestore server fill in lastUpdated at write time instead
            // of using a device time.
            val data = mapOf("ntpServers" to servers, "lastUpdated" to FieldValue.serverTimestamp())
            // loading is raised and old messages cleared before the write starts, so the UI shows
            // the save in progress.
            state.update { it.copy(loading = true, error = null, message = null) }
            // SetOptions.merge writes only these two fields and leaves any other fields of
            // APPCONFIG/NTP in place.
            val task = viewModel.firestore.collection("APPCONFIG").document("NTP").set(data, SetOptions.merge())
            val onSaved = AdminCallbacks(viewModel)
            // Success and failure each get their own TaskListener, with ids 4 and 5. The branch
            // returns as soon as they are registered, and the write finishes asynchronously.
            task.addOnSuccessListener(TaskListener(onSaved, 4)).addOnFailureListener(TaskListener(viewModel, 5))
            Unit
        }
        3 -> {
            (receiver as BackDispatcher).dispatchBack()
            Unit
        }
        4 -> {
            (receiver as BackDispatcher).dispatchBack()
            Unit
        }
        5 -> {
            // Shuts the database down: scope, multi-instance client, then connections.
            val database = receiver as AppDatabaseBase
            // The database scope is cancelled before the tracker's client and the connection are
            // torn down.
            CoroutineHelpers.cancelScope(database.coroutineScope, null)
            val tracker = database.tracker()
            val client = tracker.multiInstanceClient
            // compareAndSet lets only the first caller stop the client. A repeated or concurrent
            // call skips straight to clearing the reference and closing the connection.
            if (client != null && client.stopped.compareAndSet(false, true)) {
                val clientTracker = client.tracker
                val observer = client.observer
                // The lock covers only the observer removal. The ref-count release and sync below
                // run after it is released.
                val lock = clientTracker.lock
                lock.lock()
                val entry = try {
                    clientTracker.observers.remove(observer)
                } finally {
                    lock.unlock()
                }
                if (entry != null) {
                    val registry = clientTracker.tableRegistry
                    // When release reports true, the SyncTask is passed to blockOn before the
                    // service callback is unregistered.
                    if (registry.refCounter.release(entry.tableIds)) {
                        CoroutineHelpers.blockOn(SyncTask(clientTracker, null))
                    }
                }
                try {
                    val service = client.service
                    if (service != null) {
                        service.unregisterCallback(client.callback, client.clientId)
                    }
                } catch (e: RemoteException) {
                    Log.w("ROOM", "Cannot unregister multi-instance invalidation callback", e)
                }
                val connection = client.serviceConnection
                client.context.unbindService(connection)
            }
            // Cleared whether or not this call stopped the client, so the tracker no longer refers
            // to it.
            tracker.multiInstanceClient = null
            database.connectionManager.connection.close()
            Unit
        }
        6 -> TargetNode.requestFocus((receiver as FocusableElement).focusTarget)
        else -> {
            // Pushes focus states to the listener nodes queued in events. With no active target,
            // all of them become Inactive. With an attached one, its ancestors get states and the
            // rest become Inactive. Both queues are then emptied.
            val manager = receiver as FocusInvalidation
            val owner = manager.owner
            val activeTarget = owner.activeTarget()
            val targets = manager.targets
            val events = manager.events
            if (activeTarget == null) {
                // Every occupied slot of the event set becomes inactive.
                val elements = events.elements
                val metadata = events.metadata
                // Each Long in metadata packs eight one-byte slots, and element index*8+offset
                // belongs to byte offset of word index. With metadata of size 3, last is 1, so
                // words 0 and 1 are scanned.
                val last = metadata.size - 2
                if (last >= 0) {
                    var index = 0
                    while (true) {
                        var slot = metadata[index]
                        // The mask keeps the top bit of each byte. A word whose bytes all pass
                        // this test is skipped without looking at its slots.
                        if ((((slot.inv() shl 7) and slot) and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // Gives 8 while index is below last and 7 at index == last. With last
                            // 1, word 0 covers elements 0 to 7 and word 1 covers elements 8 to 14.
                            val count = 8 - ((index - last).inv() ushr 31)
                            for (offset in 0 until count) {
                                // A byte below 128, meaning its top bit is clear, marks an
                                // occupied slot whose element is a FocusListenerNode.
                                if ((slot and 0xffL) < 128L) {
                                    (elements[(index shl 3) + offset] as FocusListenerNode).onFocusStateChanged(FocusStatus.Inactive)
                                }
                                // Shifting right by 8 brings the next slot's byte into the low
                                // position.
                                slot = slot shr 8
                            }
                            // Only the final word yields fewer than 8 slots, so reaching it ends
                            // the scan.
                            if (count != 8) {
                                break
                            }
                        }
                        if (index == last) {
                            break
                        }
                        index++
                    }
                }
            } else if (activeTarget.isAttached) {
                // Only a target that was queued for invalidation is re-invalidated, and its state
                // is read afterwards.
                if (targets.contains(activeTarget)) {
                    activeTarget.invalidateFocus()
                }
                val state = activeTarget.focusState()
                if (!activeTarget.node.isAttached) {
                    Checks.illegalState("visitAncestors called on an unattached node")
                }
                // Walk the ancestors; only the nearest focus target passes its own state on.
                var current: ChainNode? = activeTarget.node
                var layoutNode: LayoutTreeNode? = NodeTree.requireLayoutNode(activeTarget)
                var focusTargetCount = 0
                while (layoutNode != null) {
                    // If the head's aggregate kind set has neither bit of 0x1400, no node in this
                    // layout node's chain is visited.
                    if ((layoutNode.nodes.head.aggregateChildKindSet and 0x1400) != 0) {
                        while (current != null) {
                            val kindSet = current.kindSet
                            if ((kindSet and 0x1400) != 0) {
                                // Nodes with bit 0x400 raise the count, and the count is raised
                                // before the listener check, so a node with both bits counts
                                // itself.
                                if ((kindSet and 0x400) != 0) {
                                    focusTargetCount++
                                }
                                if (current is FocusListenerNode && events.contains(current)) {
                                    // Only listeners seen while the count is at most 1 get the
                                    // target's own state. For example, the first 0x400 node gives
                                    // count 1 and receives state, and the next 0x400 ancestor
                                    // gives count 2 and receives ActiveParent.
                                    if (focusTargetCount <= 1) {
                                        current.onFocusStateChanged(state)
                                    } else {
                                        current.onFocusStateChanged(FocusStatus.ActiveParent)
                                    }
                                    // Removing the listener here keeps the sweep below from
                                    // overwriting its state with Inactive.
                                    events.remove(current)
                                }
                            }
                            current = current.parent
                        }
                    }
                    layoutNode = layoutNode.parentNode()
                    if (layoutNode != null) {
                        val chain = layoutNode.nodes
                        if (chain != null) {
                            // The walk goes on from the tail of the parent layout node's chain,
                            // upward through parent links.
                            current = chain.tail
                            continue
                        }
                    }
                    current = null
                }
                // Remaining events were not reached from the active target and become inactive.
                val elements = events.elements
                val metadata = events.metadata
                val last = metadata.size - 2
                if (last >= 0) {
                    var index = 0
                    while (true) {
                        var slot = metadata[index]
                        if ((((slot.inv() shl 7) and slot) and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val count = 8 - ((index - last).inv() ushr 31)
                            for (offset in 0 until count) {
                                if ((slot and 0xffL) < 128L) {
                                    (elements[(index shl 3) + offset] as FocusListenerNode).onFocusStateChanged(FocusStatus.Inactive)
                                }
                                slot = slot shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (index == last) {
                            break
                        }
                        index++
                    }
                }
            }
            // Focus is reset when nothing is active after the pass or the root target has ended up
            // Inactive.
            if (owner.activeTarget() == null || owner.rootTarget.focusState() == FocusStatus.Inactive) {
                owner.resetFocus()
            }
            // Both queues are emptied and scheduled is cleared, so the next invalidation starts
            // from an empty manager.
            targets.clear()
            events.clear()
            manager.scheduled = false
            Unit
        }
    }
}
