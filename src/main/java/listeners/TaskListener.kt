package listeners

import app.ui.admin.AdminCallbacks
import com.altaro.app.tv.ui.admin.AdminViewModel
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import kotlinx.coroutines.flow.update

/** The admin panel's NTP save listeners, selected by [kind]: 4 reports the save, 5 shows its failure. */
class TaskListener(private val target: Any, private val kind: Int) : OnSuccessListener<Any?>, OnFailureListener {
    override fun onSuccess(result: Any?) {
        if (kind == 4) (target as AdminCallbacks)(null)
    }

    override fun onFailure(e: Exception) {
        if (kind == 5) (target as AdminViewModel).uiState.update { it.copy(loading = false, error = e.message) }
    }
}
