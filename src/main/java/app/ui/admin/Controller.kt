package app.ui.admin

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.altaro.app.tv.ui.admin.AdminViewModel
import com.altaro.app.tv.ui.admin.DeviceActivation
import kotlinx.coroutines.launch

/**
 * The device card's two actions (DeviceActivationList): kind 0 opens [device] in the editor ([state] holds the device
 * being edited), kind 1 deletes its activation and reloads the list.
 */
class Controller private constructor(
    private val kind: Int,
    private val model: AdminViewModel?,
    private val device: DeviceActivation,
    private val state: MutableState<DeviceActivation?>?
) : () -> Unit {
    constructor(kind: Int, device: DeviceActivation, state: MutableState<DeviceActivation?>) : this(kind, null, device, state)

    @Suppress("UNUSED_PARAMETER")
    constructor(kind: Int, model: AdminViewModel, device: DeviceActivation, flag: Boolean) : this(kind, model, device, null)

    override fun invoke() {
        if (kind == 0) {
            state!!.value = device
        } else {
            model!!.viewModelScope.launch { model.deleteMacActivation(device.deviceMac) }
        }
    }
}
