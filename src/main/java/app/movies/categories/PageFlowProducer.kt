package app.movies.categories

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap

/**
 * What PageLoadEffect watches (kind 0, the only one): the focus requester that the category row at [index] has
 * registered in [requesters] under its [categoryKeyAt] key, read from [uiState] (a MoviesUiState), or null while
 * the row is not composed.
 */
@Suppress("UNCHECKED_CAST")
class PageFlowProducer(
    private val requesters: SnapshotStateMap<*, *>,
    private val index: Int,
    private val uiState: c0.W,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = requesters[categoryKeyAt(uiState as State<MoviesUiState>, index)]
}

/** PageLoadEffect's wait (kind 2): a value passes once it is there, not null. */
class PageCollector(private val kind: Int, continuation: Any?) : suspend (Any?) -> Boolean {
    override suspend fun invoke(value: Any?): Boolean = value != null
}
