package app.series.detail

import com.altaro.app.tv.ui.series.SeriesCategoriesViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Recarga las categorías de series de la cuenta activa y actualiza el estado con un bucle compareAndSet. */
class SeriesCategoriesRefresher(private val viewModel: SeriesCategoriesViewModel) {
    /**
     * Returns early with no active account, leaving loading as it was. Null credentials are
     * passed as empty strings.
     */
    suspend operator fun invoke() {
        val uiState = viewModel.uiState
        try {
            val account = viewModel.accountRepository.getActiveAccount() ?: return
            val categories = withContext(Dispatchers.IO) {
                viewModel.contentRepository.loadXtreamSeriesCategories(
                    account.serverUrl ?: "", account.username ?: "", account.password ?: "", false,
                )
            }
            // Keeps the current selection and otherwise falls back to the first category. With no
            // selection and an empty list it is null, and no category gets selected.
            val selectedId = uiState.value.selectedCategoryId ?: categories.firstOrNull()?.id
            // Each retry copies the latest state, so concurrent edits to other fields survive. The
            // cached total is re-read on every retry.
            while (true) {
                val current = uiState.value
                val updated = current.copy(
                    loading = false,
                    categories = categories,
                    selectedCategoryId = selectedId,
                    totalSeries = viewModel.contentRepository.getCachedTotalSeriesCount(),
                )
                if (uiState.compareAndSet(current, updated)) break
            }
            // Re-seleccionar la categoría
            if (selectedId != null) viewModel.selectCategory(selectedId)
        } catch (e: Exception) {
            // error takes e.message, which may be null.
            while (true) {
                val current = uiState.value
                val updated = current.copy(loading = false, error = e.message)
                if (uiState.compareAndSet(current, updated)) break
            }
        }
    }
}
