package widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.ui.admin.NtpServer
import app.ui.admin.NtpTestState
import app.ui.admin.ntpSettingsCardContent

/** The admin's [text] button (AdminSettingsLambda kind 0); a click runs [onClick]. */
@Composable
fun ActionButton(text: String, onClick: () -> Unit) = Button(onClick) { Text(text) }

/**
 * The admin's NTP server list (AdminSettingsLambda's NTP kind): the first commit's NTP card content, open, with each
 * server's host and switch ([onUpdate]), its test ([onTest]) and the save ([onSave]).
 */
@Composable
fun NtpServerList(servers: List<NtpServer>, tests: Map<Int, NtpTestState>, onUpdate: (Int, String, Boolean) -> Unit,
        onTest: (Int) -> Unit, onSave: () -> Unit) {
    val expanded = remember { mutableStateOf(true) }
    Column { ntpSettingsCardContent(servers, onSave, expanded, tests, onUpdate, onTest)(this) }
}
