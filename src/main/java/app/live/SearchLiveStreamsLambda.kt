/*
 * Calls the repository's live-stream search with the query, the fixed value 40 and the category
 * id, returning the result untyped.
 */
package app.live

import com.altaro.app.tv.ui.live.LiveCategoriesViewModel

class SearchLiveStreamsLambda(private val `this$0`: LiveCategoriesViewModel, private val `$query`: String, private val `$selectedCatId`: String) {
    suspend operator fun invoke(): Any? {
        return `this$0`.contentRepository.searchLiveStreams(`$query`, 40, `$selectedCatId`)
    }
}
