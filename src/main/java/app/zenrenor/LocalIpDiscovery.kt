package app.zenrenor

import app.localserver.serverStartTask
import com.altaro.app.tv.ui.settings.PlaylistViewModel
import kotlin.coroutines.Continuation
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/**
 * The phone link: starts the local web server on the app's port with a new PIN when it is not running yet, then
 * opens the connect-phone dialog with the TV's address and port ([PlaylistUiState.localIp]).
 */
class LocalIpDiscovery(private val viewModel: PlaylistViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val server = viewModel.serverManager
        val port = viewModel.remoteConfigManager.serverPort
        if (!server.running.value) server.scope.serverStartTask(port, server, "%04d".format(Random.nextInt(10000)))
        val address = server.statusFlow.first().info
        viewModel.mutableUiState.update { it.copy(showConnectPhoneDialog = true, localIp = address?.let { ip -> "$ip:$port" }) }
    }
}
