/*
 * Loads the NTP server list from the APPCONFIG/NTP document into uiState and keeps at most the
 * first five entries. A missing document, a missing or empty list, or any exception falls back to
 * AdminViewModel.ntpServers. Loading and error are never touched.
 */
package app.ui.admin

import com.google.firebase.firestore.Source
import com.altaro.app.tv.ui.admin.AdminViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.tasks.await

/** Fetch NTP servers from Firestore */
suspend fun fetchNtpServers(viewModel: AdminViewModel) {
    try {
        val doc = viewModel.firestore.collection("APPCONFIG").document("NTP").get(Source.SERVER).await()
        val servers = if (doc.exists()) {
            (doc.get("ntpServers") as? List<*>)?.mapNotNull { item ->
                val s = item as? Map<*, *>
                // Entries that are not maps are dropped, and a map without host gets an empty
                // host.
                if (s != null) NtpServer(
                    host = s["host"]?.toString() ?: "",
                    enabled = s["enabled"] as? Boolean ?: false,
                ) else null
            }?.take(5)
        } else null
        viewModel.uiState.update { it.copy(ntpServers = servers?.takeIf { s -> s.isNotEmpty() } ?: AdminViewModel.ntpServers) }
    } catch (e: Exception) {
        viewModel.uiState.update { it.copy(ntpServers = AdminViewModel.ntpServers) }
    }
}
