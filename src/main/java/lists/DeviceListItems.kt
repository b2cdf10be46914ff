package lists

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.ui.admin.AdminUiState
import app.ui.admin.DeviceActivationList
import com.altaro.app.tv.ui.admin.AdminViewModel

/**
 * The admin device list's items (ComposeLambda variant 0): one DeviceActivationList card per device that the search
 * leaves, keyed by MAC; [selectedState] takes the device opened for editing.
 */
class DeviceListItems(
    private val model: AdminViewModel,
    private val uiState: MutableState<*>,
    private val selectedState: MutableState<*>,
    private val callback: MutableState<*>,
    private val changed: Int
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?) {
        val devices = (uiState.value as AdminUiState).filteredDevices
        (scope as LazyListScope).items(devices.size, key = { devices[it].deviceMac },
            itemContent = c0.ComposerLambda.of(DeviceActivationList(devices, model, selectedState)) as (@Composable LazyItemScope.(Int) -> Unit))
    }
}
