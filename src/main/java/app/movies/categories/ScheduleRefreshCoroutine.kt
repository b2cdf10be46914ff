package app.movies.categories

import androidx.compose.runtime.State

internal suspend fun corScheduleRefresh(query: String?, refresher: D.z_2, isLoadingFlow: State<Boolean>) {
    // Runs only when a query exists and nothing is loading.
    if (query != null && !isLoadingFlow.value) {
        D.z_2.i(refresher, 0)
    }
}
