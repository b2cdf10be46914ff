/*
 * Snapshot of splash progress: loading stays true until the check finishes, then the go and flag
 * fields and texts choose the next screen or dialog.
 */
package ui.splash

data class SplashUiState(
        val loading: Boolean,
        val goHome: Boolean,
        val goLogin: Boolean,
        val goActivate: Boolean,
        val goDateError: Boolean,
        val goNetworkError: Boolean,
        val maintenance: Boolean,
        val updateAvailable: Boolean,
        @JvmField val updateUrl: String,
        @JvmField val updateDownloaderCode: String,
        @JvmField val updateMessage: String,
        val message: String?
)
