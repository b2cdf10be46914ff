/*
 * Backs the live TV screen with one LiveUiState flow plus a search query flow. On construction it
 * starts the category load, subscribes to favorites and wires a debounced search, each as its own
 * coroutine in viewModelScope. Helper classes and functions receive this view model and work on
 * its internal fields and state. selectCategory chooses the channel source in a fixed order: the
 * favorites snapshot, then the playlist cache, then the remote config channels, and finally a
 * fresh load through refreshChannels. The companion turns M3U playlist text into channel items.
 */
package com.altaro.app.tv.ui.live

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.live.AddLiveCategoryLambda
import app.live.ConfigProvider
import app.live.FavoritesFilterJob
import app.live.FilterCategoriesLambda
import app.live.LiveCategoriesLoadJob
import app.live.LiveCategoriesLoader
import app.live.LiveUiState
import app.live.ShortEpgLoader
import app.live.toggleFavoriteAction
import com.altaro.app.tv.data.repository.AccountRepository
import com.altaro.app.tv.data.repository.ContentRepository
import com.altaro.app.tv.data.repository.FavoriteRepository
import com.altaro.app.tv.domain.model.MediaItemModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class LiveCategoriesViewModel @Inject constructor(
    internal val accountRepository: AccountRepository,
    internal val contentRepository: ContentRepository,
    internal val favoriteRepository: FavoriteRepository
) : ViewModel() {

    /**
     * Starts in the loading state, with totalChannels taken from the cached count so a number can
     * show before any load finishes.
     */
    private val _uiState = MutableStateFlow(
        LiveUiState(
            loading = true,
            itemsLoading = false,
            categories = emptyList(),
            items = emptyList(),
            favoriteIds = emptySet(),
            epgItems = emptyList(),
            loadingEpg = false,
            totalChannels = contentRepository.getCachedTotalLiveCount(),
            selectedCategoryId = null,
            error = null
        )
    )
    val uiState: MutableStateFlow<LiveUiState> = _uiState

    /**
     * Holds items by the key currentPlaylistPrefix + categoryId; for example, prefix "p1" and
     * category "12" give the key "p112".
     */
    internal val playlistCache = mutableMapOf<String, List<MediaItemModel>>()
    /**
     * While this is null, selectCategory skips the cache entirely.
     */
    internal var currentPlaylistPrefix: String? = null

    /**
     * Tracks only the job launched by refreshChannels; the coroutines started by loadCategory are
     * not stored here, so they are never cancelled through it.
     */
    private var loadJob: Job? = null
    private val _searchQuery = MutableStateFlow("")
    val searchQuery: StateFlow<String> = _searchQuery.asStateFlow()

    /**
     * Returned unchanged when the "favorites" category is selected.
     */
    internal var favoriteItems: List<MediaItemModel> = emptyList()

    /**
     * The three calls each launch independently, so their work may interleave.
     */
    init {
        launchLoaderJob()
        bindToFavorites()
        setupFilterFlow()
    }

    private fun launchLoaderJob() {
        viewModelScope.launch {
            LiveCategoriesLoader(this@LiveCategoriesViewModel).run { load() }
        }
    }

    private fun bindToFavorites() {
        favoriteRepository.getFavorites()
            .onEach { FavoritesFilterJob(this@LiveCategoriesViewModel)(it) }
            .launchIn(viewModelScope)
    }


    private fun setupFilterFlow() {
        // Typing "a", "ab", "abc" within 200 ms yields a single filter run for "abc".
        // distinctUntilChanged drops a repeat of the last query, and the initial "" also produces
        // one run 200 ms after start.
        _searchQuery.debounce(200L)
            .distinctUntilChanged()
            .onEach { FilterCategoriesLambda(this@LiveCategoriesViewModel)(it) }
            .launchIn(viewModelScope)
    }

    fun loadCategory(id: String) {
        viewModelScope.launch {
            LiveCategoriesLoadJob(this@LiveCategoriesViewModel, id)()
        }
    }

    /** Cancels the running load; channels are only reloaded while no search query is active. */
    fun refreshChannels(id: String) {
        // The running load is cancelled even when a query is active, so an active search both
        // stops the current load and blocks a new one.
        loadJob?.cancel()
        val query = _searchQuery.value
        if (query.isBlank()) {
            loadJob = viewModelScope.launch {
                LiveCategoriesLoadJob(this@LiveCategoriesViewModel, id.trim())()
            }
        }
    }

    fun setSearchQuery(query: String) {
        _searchQuery.value = query
    }

    /** Loads the short EPG of the selected channel. */
    fun onChannelSelected(streamId: String) {
        // Each selection launches a new loader; earlier ones are not cancelled.
        viewModelScope.launch { ShortEpgLoader(this@LiveCategoriesViewModel, streamId).run { load() } }
    }

    suspend fun toggleFavorite(item: MediaItemModel) = toggleFavoriteAction(this, item)

    suspend fun addFirebaseLiveCategory() = AddLiveCategoryLambda(this)()



    fun selectCategory(id: String) {
        // The trimmed id is used for every comparison, cache key and stored selection below.
        val categoryId = id.trim()
        // The query is cleared before refreshChannels runs, so that call's blank-query check
        // passes and the load is not skipped.
        _searchQuery.value = ""

        if (categoryId == "favorites") {
            _uiState.update {
                it.copy(
                    selectedCategoryId = categoryId,
                    items = favoriteItems,
                    itemsLoading = false
                )
            }
            return
        }

        // A cache hit ends the method and also resets loadingEpg, which the other branches leave
        // alone.
        currentPlaylistPrefix?.let { prefix ->
            playlistCache[prefix + categoryId]?.let { cached ->
                _uiState.update {
                    it.copy(
                        selectedCategoryId = categoryId,
                        items = cached,
                        itemsLoading = false,
                        loadingEpg = false
                    )
                }
                return
            }
        }

        // Remote config channels are used only when a cached config exists and is enabled;
        // otherwise this id falls through to a normal load.
        if (categoryId == "firebase_live") {
            val config = ConfigProvider.cachedConfig
            if (config != null && config.enabled) {
                _uiState.update {
                    it.copy(
                        selectedCategoryId = categoryId,
                        items = config.channels,
                        itemsLoading = false
                    )
                }
                return
            }
        }

        // Marks items as loading first; refreshChannels then replaces any running load.
        _uiState.update {
            it.copy(
                selectedCategoryId = categoryId,
                itemsLoading = true
            )
        }
        refreshChannels(categoryId)
    }

    companion object {
        /**
         * Parses M3U playlist text into live channel items whose ids start with [prefix].
         * Throws [IllegalArgumentException] when the playlist holds no channels.
         */
        fun parseM3uPlaylist(content: String, prefix: String): ArrayList<MediaItemModel> {
            // Attributes from an #EXTINF line wait in these variables until the next URL line
            // consumes them.
            val items = ArrayList<MediaItemModel>()
            var pendingTitle: String? = null
            var pendingLogo: String? = null
            var pendingGroup: String? = null

            content.lines().forEach { rawLine ->
                val line = rawLine.trim()
                when {
                    line.startsWith("#EXTINF", ignoreCase = true) -> {
                        // For `#EXTINF:-1 tvg-logo="x.png" group-title="News",Channel One` this
                        // gives the title "Channel One", the logo "x.png" and the group "News". A
                        // second #EXTINF before any URL overwrites the first.
                        pendingTitle = line.substringAfterLast(',', "").trim().ifBlank { "Unknown channel" }
                        pendingLogo = Regex("tvg-logo=\"([^\"]*)\"").find(line)
                            ?.groupValues
                            ?.getOrNull(1)
                            ?.ifBlank { null }
                        pendingGroup = Regex("group-title=\"([^\"]*)\"").find(line)
                            ?.groupValues
                            ?.getOrNull(1)
                            ?.ifBlank { null }
                            ?: "Other"
                    }

                    // Lines such as #EXTM3U, other directives and blanks are skipped.
                    line.isBlank() || line.startsWith("#") -> Unit

                    // A URL line counts only after an #EXTINF; one without a pending title is
                    // ignored.
                    pendingTitle != null -> {
                        val title = pendingTitle.orEmpty()
                        val group = pendingGroup.orEmpty().ifBlank { "Other" }
                        // The id joins the prefix, the running index and the URL hash, so the
                        // third item under "m3u" gets "m3u_2_<hash>". Items with the same group
                        // name share one categoryId.
                        items.add(
                            MediaItemModel(
                                id = "${prefix}_${items.size}_${line.hashCode()}",
                                title = title,
                                streamUrl = line,
                                logo = pendingLogo,
                                categoryId = "m3u_group_${group.hashCode()}",
                                type = "live",
                                categoryName = group
                            )
                        )
                        // The reset ties each #EXTINF to exactly one URL.
                        pendingTitle = null
                        pendingLogo = null
                        pendingGroup = null
                    }
                }
            }

            // require throws IllegalArgumentException when nothing was parsed.
            require(items.isNotEmpty()) { "No channels found in this M3U playlist" }
            return items
        }
    }
}
