/*
 * Picks the splash outcome and writes it into the view model's UI state by copying the current
 * value. Offline, it goes home only with an active account and local content, and otherwise flags
 * a network error. Online, it fetches remote config and stops at maintenance or a forced update.
 * It then syncs playlists, refreshes live config and branches on device activation. Failures in
 * the config, sync or activation steps go to handleCheckError.
 */
package ui.splash

import android.app.Application
import android.util.Log
import com.altaro.app.tv.ui.splash.SplashViewModel
import app.live.ConfigProvider
import app.customization.dao.Collector

suspend fun checkAppState(viewModel: SplashViewModel) {
        val app = viewModel.getApplication<Application>()
        val isOnline = Collector.isNetworkAvailable(app)
        val activeAccount = viewModel.accountRepository.getActiveAccount()
        val hasCache = viewModel.contentRepository.hasAnyLocalContent()

        Log.d("ACME_CACHE_DIAG", "SplashCheck: Internet=$isOnline, ActiveAccount=${activeAccount?.name}, HasLocal=$hasCache")

        if (!isOnline) {
                // If we have a local playlist and saved content, go to home immediately
                // even without internet access.
                if (activeAccount != null && hasCache) {
                        Log.d("ACME_CACHE_DIAG", "Offline mode active: Proceeding to Home with cached data")
                        // Setting loading to false is what lets handleSplashNavigation act on the
                        // new flags.
                        viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(loading = false, goHome = true)
                        return
                }
                
                // The message is stored, but the navigation handler calls onNetworkError without
                // it.
                viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(loading = false, goNetworkError = true, message = "No internet connection")
                return
        }

        try {
                // Fetch central config (Kill switches/Maintenance)
                viewModel.remoteConfigManager.fetchValues()
                val isActive = viewModel.remoteConfigManager.isAppActive
                val latestVer = viewModel.remoteConfigManager.latestVersion
                val currentVer = 4

                // Checked before the update rule, so an inactive app shows maintenance even when
                // an update is also due.
                if (!isActive) {
                        viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(
                                loading = false,
                                maintenance = true,
                                message = viewModel.remoteConfigManager.maintenanceMessage
                        )
                        return
                }

                // An update is forced only when the flag is set and latestVer exceeds currentVer:
                // latestVer 5 sets the update fields, while latestVer 4 does not.
                if (viewModel.remoteConfigManager.isForceUpdate && currentVer < latestVer) {
                        viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(
                                loading = false,
                                updateAvailable = true,
                                updateUrl = viewModel.remoteConfigManager.updateUrl,
                                updateDownloaderCode = viewModel.remoteConfigManager.updateDownloaderCode,
                                updateMessage = viewModel.remoteConfigManager.updateMessage
                        )
                        return
                }

                // Sync playlists from remote
                viewModel.firebaseSyncManager.syncPlaylists()
        } catch (e: Exception) {
                // Any exception from the fetch, the config reads or the sync lands here, and the
                // return skips the live refresh and the activation check.
                handleCheckError(viewModel, app, e)
                return
        }

        // Firebase live refresh; a failure is only logged
        try {
                ConfigProvider.refreshConfig()
        } catch (e: Exception) {
                Log.e("SplashVM", "Firebase Live refresh failed: ${e.message}")
        }

        // Device Activation Check
        try {
                // The catch below also covers exceptions thrown by proceedAfterActivation.
                val isActivated = viewModel.activationManager.isDeviceActivated(app)
                if (isActivated) {
                        SplashViewModel.proceedAfterActivation(viewModel)
                } else {
                        viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(loading = false, goActivate = true)
                }
        } catch (e: Exception) {
                handleCheckError(viewModel, app, e)
        }
}

/**
 * Calls isDeviceActivated again outside any try, so a failure there propagates to the caller of
 * checkAppState.
 */
private suspend fun handleCheckError(viewModel: SplashViewModel, app: Application, e: Exception) {
        Log.e("SplashVM", "Error checking app state: ${e.message}")
        // On error, fall back to activation if not activated
        val isActivated = viewModel.activationManager.isDeviceActivated(app)
        // An activated device continues normally despite the earlier error; otherwise activation
        // is requested with a connection message.
        if (isActivated) {
                SplashViewModel.proceedAfterActivation(viewModel)
        } else {
                viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(
                        loading = false,
                        goActivate = true,
                        message = "Connection Error: Please check your network"
                )
        }
}
