/*
 * Packs three unrelated callbacks into one Function1 whose mode is fixed by the constructor used.
 * Mode 0 ties a lifecycle observer to a DisposableEffect. Mode 1 forwards a picked MediaItemModel
 * to handleMediaItemSelection. Mode 2 fills the receiver passed as p1 with movie category rows
 * through its items call. Each public constructor sets all sixteen lateinit fields, but a field
 * holds a different value in each mode, so invoke and invokeImpl cast each field back to the type
 * that mode's constructor stored. A p1 of the wrong type for the mode fails with a
 * ClassCastException.
 */
package app.ui.categories

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import selectors.KeySelector as KeySelectorLambda
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.lifecycle.LifecycleOwner
import lists.IndexedKey as KeyAtIndexLambda
import app.movies.categories.CachedStateDefaults
import app.movies.categories.CategoryRowContent
import app.movies.categories.MoviesUiState
import app.ui.admin.IndexGetterLambda
import app.live.handleMediaItemSelection as onLiveChannelSelected
import com.altaro.app.tv.domain.model.MediaItemModel
import com.altaro.app.tv.ui.live.LiveCategoriesViewModel
import com.altaro.app.tv.ui.movies.MoviesCategoriesViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The private constructor only records the mode; the public constructors chain to it with 0, 1 or
 * 2 and then assign every field.
 */
class MainScreenLambda private constructor(
    private val mode: Int,
) : Function1<Any?, Any?> {
    /**
     * Holds the LifecycleOwner in mode 0 and the defaultPinSeed string in modes 1 and 2.
     */
    private lateinit var argument: Any
    /**
     * Holds parentalUnlocked in mode 0, the Context in mode 1 and counterState in mode 2.
     */
    private lateinit var extra: Any
    /**
     * Holds the items list in mode 0, the LiveCategoriesViewModel in mode 1 and the
     * focusRequesters map in mode 2.
     */
    private lateinit var payload: Any
    /**
     * Holds treeItems in mode 0, the categoryFocusRequester state in mode 1 and the
     * MoviesCategoriesViewModel in mode 2.
     */
    private lateinit var extraState: Any
    /**
     * Holds listFocusRequester in mode 0, focusedItemIndexState in mode 1 and the LazyGridState in
     * mode 2.
     */
    private lateinit var selection: Any
    /**
     * Holds categoryFocusRequester in mode 0, the LazyListState in mode 1 and onItemSelected in
     * mode 2, which is cast to (FocusRequester) -> Unit when read.
     */
    private lateinit var lazyState: Any
    /**
     * Holds a FocusRequester in mode 0 and the item focus-requester map in modes 1 and 2.
     */
    private lateinit var callback: Any
    /**
     * Holds contentFocus in mode 0, the listFocusRequester state in mode 1 and a plain
     * FocusRequester in mode 2.
     */
    private lateinit var focusRequester: Any
    /**
     * In mode 2 this holds the MoviesUiState state that invokeImpl reads to choose between
     * placeholders and rows.
     */
    private lateinit var categoriesState: MutableState<*>
    private lateinit var favoritesState: MutableState<*>
    private lateinit var selectedState: MutableState<*>
    private lateinit var loadingState: MutableState<*>
    /**
     * Holds channelFocus in mode 0, focused in mode 1 and the nullable string state in mode 2.
     */
    private lateinit var focusState: MutableState<*>
    /**
     * Holds focused in mode 0, channelFocus in mode 1 and channelState in mode 2; this field and
     * focusState swap sources between modes 0 and 1.
     */
    private lateinit var channelState: MutableState<*>
    private lateinit var categories: List<*>
    /**
     * Despite its name, this holds the CoroutineScope passed to every constructor.
     */
    private lateinit var navController: CoroutineScope

    /**
     * This is the mode 0 constructor; its arguments reach LifecycleStateObserver in the same
     * order, without lifecycleOwner.
     */
    constructor(
        lifecycleOwner: LifecycleOwner,
        categoriesState: MutableState<Boolean>,
        favoritesState: MutableState<Boolean>,
        selectedCategoryIdState: MutableState<Boolean>,
        parentalUnlocked: c0.c0_2,
        loadingState: MutableState<Boolean>,
        scope: CoroutineScope,
        categories: List<MediaItemModel>,
        contentFocus: FocusRequester,
        items: List<*>,
        listFocusRequester: FocusRequester,
        treeItems: List<*>,
        categoryFocusRequester: FocusRequester,
        itemsFocusRequesters: FocusRequester,
        channelFocus: MutableState<String>,
        focused: MutableState<*>,
    ) : this(0) {
        this.argument = lifecycleOwner
        this.categoriesState = categoriesState
        this.favoritesState = favoritesState
        this.selectedState = selectedCategoryIdState
        this.extra = parentalUnlocked
        this.loadingState = loadingState
        this.navController = scope
        this.categories = categories
        this.focusRequester = contentFocus
        this.payload = items
        this.selection = listFocusRequester
        this.extraState = treeItems
        this.lazyState = categoryFocusRequester
        this.callback = itemsFocusRequesters
        this.focusState = channelFocus
        this.channelState = focused
    }

    /**
     * This is the mode 1 constructor; invoke hands these values back to handleMediaItemSelection
     * in this same order, followed by the chosen item.
     */
    constructor(
        categoriesState: MutableState<*>,
        favoritesState: MutableState<*>,
        selectedCategoryIdState: MutableState<*>,
        defaultPinSeed: String,
        context: Context,
        liveCategoriesViewModel: LiveCategoriesViewModel,
        categories: List<MediaItemModel>,
        scope: CoroutineScope,
        loadingState: MutableState<*>,
        focused: MutableState<*>,
        channelFocus: MutableState<*>,
        categoryFocusRequester: MutableState<*>,
        listFocusRequester: MutableState<*>,
        focusedItemIndexState: MutableState<*>,
        listState: LazyListState,
        itemsFocusRequesters: o0.s_2<String, FocusRequester>,
    ) : this(1) {
        this.categoriesState = categoriesState
        this.favoritesState = favoritesState
        this.selectedState = selectedCategoryIdState
        this.argument = defaultPinSeed
        this.extra = context
        this.payload = liveCategoriesViewModel
        this.categories = categories
        this.navController = scope
        this.loadingState = loadingState
        this.focusState = focused
        this.channelState = channelFocus
        this.extraState = categoryFocusRequester
        this.focusRequester = listFocusRequester
        this.selection = focusedItemIndexState
        this.lazyState = listState
        this.callback = itemsFocusRequesters
    }

    /**
     * This is the mode 2 constructor; uiState lands in categoriesState, and the rest feed the
     * CategoryRowContent built for the rows.
     */
    constructor(
        uiState: MutableState<MoviesUiState>,
        defaultPinSeed: String,
        focusRequesters: o0.s_2<String, FocusRequester>,
        favoritesState: MutableState<Boolean>,
        selectedState: MutableState<Int>,
        loadingState: MutableState<Boolean>,
        viewModel: MoviesCategoriesViewModel,
        focusState: MutableState<String?>,
        channelState: MutableState<String>,
        counterState: c0.c0_2,
        scope: CoroutineScope,
        selection: LazyGridState,
        categories: List<MediaItemModel>,
        onItemSelected: Function1<*, *>,
        itemFocusRequesters: o0.s_2<String, FocusRequester>,
        focusRequester: FocusRequester,
    ) : this(2) {
        this.categoriesState = uiState
        this.argument = defaultPinSeed
        this.payload = focusRequesters
        this.favoritesState = favoritesState
        this.selectedState = selectedState
        this.loadingState = loadingState
        this.extraState = viewModel
        this.focusState = focusState
        this.channelState = channelState
        this.extra = counterState
        this.navController = scope
        this.selection = selection
        this.categories = categories
        this.lazyState = onItemSelected
        this.callback = itemFocusRequesters
        this.focusRequester = focusRequester
    }

    /**
     * The when result is the value invoke returns. Mode 0 yields the DisposableEffectResult from
     * onDispose, which a DisposableEffect body must return, while modes 1 and 2 yield Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? =
        when (mode) {
            0 -> {
                val effectScope = p1 as DisposableEffectScope
                val lifecycleOwner = this.argument as LifecycleOwner
                val observer =
                    LifecycleStateObserver(
                        this.categoriesState,
                        this.favoritesState,
                        this.selectedState,
                        this.extra as c0.c0_2,
                        this.loadingState,
                        this.navController,
                        this.categories,
                        this.focusRequester as FocusRequester,
                        this.payload as List<*>,
                        this.selection as FocusRequester,
                        this.extraState as List<*>,
                        this.lazyState as FocusRequester,
                        this.callback as FocusRequester,
                        this.focusState,
                        this.channelState,
                    )
                // addObserver replays lifecycle events up to the owner's current state, so the
                // observer sees that state at once, not only later changes.
                lifecycleOwner.lifecycle.addObserver(observer)
                // Removing the same instance on dispose keeps it from outliving the effect; each
                // run of the effect registers a fresh observer.
                effectScope.onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
            }

            1 -> {
                val it = p1 as MediaItemModel
                val extraSeries = this.payload
                onLiveChannelSelected(
                    this.categoriesState,
                    this.favoritesState,
                    this.selectedState,
                    this.argument as String,
                    this.extra as Context,
                    extraSeries as LiveCategoriesViewModel,
                    this.categories,
                    this.navController,
                    this.loadingState,
                    this.focusState,
                    this.channelState,
                    this.extraState as MutableState<*>,
                    this.focusRequester as MutableState<*>,
                    this.selection as MutableState<*>,
                    this.lazyState as LazyListState,
                    this.callback as o0.s_2<String, FocusRequester>,
                    it,
                )
                Unit
            }

            else -> {
                // Any mode other than 0 or 1 lands here, and p1 must then be a C.k_2.
                invokeImpl(p1 as C.k_2)
                Unit
            }
        }

    /**
     * Shows placeholders only while loading with no categories yet. For example, loading with 0
     * categories gives 8 placeholder items, loading with 5 categories already gives 5 real rows,
     * and not loading with 0 categories gives no items.
     */
    @Suppress("UNCHECKED_CAST")
    private fun invokeImpl(p1: C.k_2) {
        val isInitialLoading = (this.categoriesState.value as MoviesUiState).loading
        if (isInitialLoading && (this.categoriesState.value as MoviesUiState).categories.isEmpty()) {
            p1.items(8, itemContent = CachedStateDefaults.defaultCacheStateB as @Composable LazyItemScope.(Int) -> Unit)
        } else {
            // The list is read once here, so count, key, contentType and content all work on the
            // same list object during this call.
            val items = (this.categoriesState.value as MoviesUiState).categories
            val keySelector = KeySelectorLambda(19)
            val count = items.size
            val key = KeyAtIndexLambda(11, keySelector, items)
            val contentType = IndexGetterLambda(8, items)
            val content =
                CategoryRowContent(
                    items,
                    this.argument as String,
                    this.payload as o0.s_2<String, FocusRequester>,
                    this.favoritesState as MutableState<Boolean>,
                    this.selectedState,
                    this.loadingState,
                    this.extraState as MoviesCategoriesViewModel,
                    this.focusState as MutableState<String?>,
                    this.channelState as MutableState<String>,
                    this.extra as c0.c0_2,
                    this.navController,
                    this.selection as LazyGridState,
                    this.categories as List<MediaItemModel>,
                    this.lazyState as (FocusRequester) -> Unit,
                    this.categoriesState as MutableState<MoviesUiState>,
                    this.callback as o0.s_2<String, FocusRequester>,
                    this.focusRequester as FocusRequester,
                )
            // Each row's content runs in its item scope with its index and delegates to the single
            // CategoryRowContent built above.
            p1.items(
                count,
                key,
                contentType,
            ) { content(this, it) }
        }
    }
}
