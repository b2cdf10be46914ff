/*
 * Runs one of three posted deliveries chosen by mode, passing index along in each. Mode 0 notifies
 * every unreleased listener entry with an event. Mode 1 reports a failed intent-sender launch as a
 * cancelled activity result. Any other mode hands a serializable payload to a source's sink.
 */
package app.tasks

import activity.ActivityResultDispatcher
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import dispatch.ResultSink
import dispatch.ResultSource
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArraySet

class ResultDispatchRunnable(
    val index: Int,
    val mode: Int,
    val target: Any?,
    val payload: Any?,
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                // Released entries are skipped. The copy-on-write set lets listeners change the
                // set during this loop without a ConcurrentModificationException.
                for (it in target as CopyOnWriteArraySet<ListenerEntry>) {
                    if (!it.released) {
                        // An index of -1 adds no flag, but the entry is still marked as needing
                        // the iteration-finished event and its listener is still invoked.
                        if (index != -1) {
                            it.flagsBuilder.add(index)
                        }
                        it.needsIterationFinishedEvent = true
                        (payload as ListenerEvent).invoke(it.listener)
                    }
                }
            }

            1 -> {
                // Reports the failed intent sender launch as a cancelled result.
                (target as ActivityResultDispatcher).dispatchResult(
                    index,
                    Activity.RESULT_CANCELED,
                    Intent()
                        .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                        .putExtra(
                            "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                            this.payload as IntentSender.SendIntentException
                        )
                )
            }

            else -> {
                (target as ResultSource).sink.let { (it as ResultSink).deliver(index, payload as Serializable?) }
            }
        }
    }
}
